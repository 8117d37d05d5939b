/*
 * Holder22002 variant that finds its own more view and sets the top image ratio to 4:3 after the
 * parent constructor.
 */
package com.privinia.zzkit.holders;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.privinia.zzkit.base.R;

public class Holder220022 extends Holder22002 {

    public ImageView more;

    public Holder220022(ViewGroup parent) {
        super(parent);
        more = itemView.findViewById(R.id.more);
        topImageView.setRatio(4, 3);
    }
}
