/*
 * A filter option with id, name, parent and letter fields and a selection flag, which can be
 * copied with a shallow clone.
 */
package com.privinia.zzkit.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FilterSort implements Cloneable, Serializable {
    public String row_id;
    public String row_name;
    public String row_parent_id;
    public String row_parent_name;
    /**
     * 字母
     */
    public String letter;
    public char first_char;
    /**
     * 记录选择状态，0--不选  1--选
     */
    public int is_checked;

    public FilterSort(String id, String name) {
        this.row_id = id;
        this.row_name = name;
    }

    @Override
    public FilterSort clone() {
        try {
            return (FilterSort) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Reads letter, not the first_char field. A null letter is replaced with "A" in place, so the
     * call also changes the bean. Letter "K" gives 'K', and an empty letter makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    public char getFirst_char() {
        if (this.letter == null) this.letter = "A";
        char firstChar = this.letter.charAt(0);
        return firstChar;
    }
}
