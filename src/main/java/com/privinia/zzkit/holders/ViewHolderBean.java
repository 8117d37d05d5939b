/*
 * Base for feed beans, carrying zz_type and data_id under those JSON keys; Gson hands reading and
 * writing of this type to ComponentTypeAdapter.
 */
package com.privinia.zzkit.holders;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.privinia.zzkit.holders.beans.ComponentTypeAdapter;

@JsonAdapter(ComponentTypeAdapter.class)
@Keep
public class ViewHolderBean {

    /**
     * zz_type
     */
    @SerializedName("zz_type")
    public String zz_type;

    @SerializedName("data_id")
    public String data_id;

}
