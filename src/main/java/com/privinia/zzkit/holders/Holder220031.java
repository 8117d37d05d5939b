/*
 * Holder22003 variant that finds its own more view and sets the top image ratio to 1:1 after the
 * parent constructor.
 */
package com.privinia.zzkit.holders;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.privinia.zzkit.base.R;

public class Holder220031 extends Holder22003 {
    public ImageView more;

    public Holder220031(ViewGroup parent) {
        super(parent);
        more = itemView.findViewById(R.id.more);
        topImage.setRatio(1, 1);
    }
}
