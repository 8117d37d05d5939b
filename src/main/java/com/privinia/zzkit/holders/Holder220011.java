/*
 * Reuses the Holder22001 card with a square top image and redeclares more for its own click
 * binding.
 */
package com.privinia.zzkit.holders;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.privinia.zzkit.base.R;

public class Holder220011 extends Holder22001 {
    public ImageView more;

    public Holder220011(ViewGroup parent) {
        super(parent);
        more = itemView.findViewById(R.id.more);

        topImageView.setRatio(1, 1);
    }

}
