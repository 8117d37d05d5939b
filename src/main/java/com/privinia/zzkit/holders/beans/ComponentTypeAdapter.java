/*
 * A Gson deserializer for ViewHolderBean. It reads zz_type, looks up its hash code in the lazily
 * filled class map, and for a known bean class hands the JSON to FeedTypeAdapter.mGson. Otherwise
 * it builds a bare ViewHolderBean holding only zz_type and data_id.
 */
package com.privinia.zzkit.holders.beans;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privinia.zzkit.holders.ViewHolderBean;

import holder.action.AtlasRegistrar;

import java.lang.reflect.Type;

/**
 * Picks the bean class of a component by its zz_type: the component atlas
 * (ZZBeanClassAtlasLoader$Impl, loaded by name) keys its classes by the zz_type's hash code.
 * A zz_type without a class gives a plain ViewHolderBean with its type and id.
 */
public class ComponentTypeAdapter implements JsonDeserializer<ViewHolderBean> {

    /**
     * Shared by all instances and filled by getMap; it stays empty until the first lookup.
     */
    public static final SparseArray<Class<?>> classMap = new SparseArray<>();

    public static SparseArray<Class<?>> getMap() {
        // A failed load leaves the map empty, so every later call tries again and every zz_type
        // falls back to a plain bean.
        if (classMap.size() == 0) {
            try {
                Class<?> aClass = Class.forName("com.privinia.core.holderx.atlas.ZZBeanClassAtlasLoader$Impl");
                ((AtlasRegistrar) aClass.getConstructor().newInstance()).loadInto(classMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return classMap;
    }

    @Override
    public ViewHolderBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        // A missing or JSON-null zz_type becomes Java null and skips the lookup.
        String zzType = object.has("zz_type") && !object.get("zz_type").isJsonNull()
                ? object.get("zz_type").getAsString() : null;
        Class<?> beanClass = zzType == null ? null : getMap().get(zzType.hashCode());
        // The subclasses carry no @JsonAdapter of their own, so they parse field by field.
        if (beanClass != null && ViewHolderBean.class.isAssignableFrom(beanClass)) {
            return FeedTypeAdapter.mGson.fromJson(json, (Type) beanClass);
        }
        ViewHolderBean bean = new ViewHolderBean();
        bean.zz_type = zzType;
        // getAsString also turns a numeric id into text, so 42 becomes "42".
        if (object.has("data_id") && !object.get("data_id").isJsonNull()) {
            bean.data_id = object.get("data_id").getAsString();
        }
        return bean;
    }
}
