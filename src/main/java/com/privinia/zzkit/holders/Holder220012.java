/*
 * Holder22001 subclass that looks up its own more image view and fixes the top image to a 4:3
 * ratio.
 */
package com.privinia.zzkit.holders;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.privinia.zzkit.base.R;

public class Holder220012 extends Holder22001 {
    public ImageView more;

    public Holder220012(ViewGroup parent) {
        super(parent);
        more = itemView.findViewById(R.id.more);
        topImageView.setRatio(4, 3);
    }
}
