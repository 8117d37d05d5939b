/*
 * An immutable carrier of one page index, fixed when the event is built.
 */
package com.privinia.zzkit.bean;

/**
 * Tells the bask browser's pages that the page at pos should refresh its sound and tag state.
 */
public class BaskImageVideoFragmentEvent {
    public final int pos;

    public BaskImageVideoFragmentEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
