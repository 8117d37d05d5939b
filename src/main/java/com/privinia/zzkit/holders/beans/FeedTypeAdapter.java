/*
 * Turns feed JSON into the FeedHolderBean subclass picked by its cell_type number, and writes such
 * beans back to JSON the same way. Both directions look the number up in HolderHouse's registry,
 * then pass the element and the registered class to the shared static mGson. A number with no
 * registered class falls back to DefFeedHolderBean. Exceptions thrown by mGson are caught: parsing
 * then returns a bare FeedHolderBean, and writing returns a string primitive.
 */
package com.privinia.zzkit.holders.beans;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import app.net.adapter.IntegerDeserializer;
import app.net.adapter.LongDeserializer;
import app.net.adapter.SafeTypeAdapterFactory;

import java.lang.reflect.Type;

/**
 * 描述：根据type分发类
 */
public class FeedTypeAdapter implements JsonDeserializer<FeedHolderBean>, JsonSerializer<FeedHolderBean> {
    /**
     * Built once in the static block and shared by both directions, so its Integer and Long
     * adapters and SafeTypeAdapterFactory apply to every subclass handled here.
     */
    public static Gson mGson;
    public static final String KEY_CELL_TYPE = "cell_type";
    static {
        mGson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerDeserializer())
                .registerTypeAdapter(int.class, new IntegerDeserializer())
                .registerTypeAdapter(Long.class, new LongDeserializer())
                .registerTypeAdapter(long.class, new LongDeserializer())
                .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
                .create();
    }

    /**
     * 未定义的type，就解释成对应的基类
     */
    private FeedHolderBean parseDefaultFeedHolderBean(JsonElement json) {

        try {
            return mGson.fromJson(json, DefFeedHolderBean.class);
        } catch (Exception e) {
            return new FeedHolderBean();
        }
    }

    @Override
    public FeedHolderBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Stays 0 when the key is absent, so a JSON object without cell_type is looked up as type
        // 0. For example, {"cell_type":12} looks up 12.
        int cell_type = 0;
        // The element must be a JSON object, because getAsJsonObject throws for arrays and
        // primitives and this call sits outside any try.
        if (json.getAsJsonObject().has(KEY_CELL_TYPE)) {
            cell_type = json.getAsJsonObject().get(KEY_CELL_TYPE).getAsInt();
        }
        // A null result means nothing is registered for this number, which routes parsing to the
        // default class.
        Class<?> class_holder_bean = HolderHouse.getMap().get(cell_type);
        if (class_holder_bean != null) {
            try {
                return (FeedHolderBean) mGson.fromJson(json, class_holder_bean);
            } catch (Exception e) {
                // A bad field shape in the payload gives an empty base bean instead of propagating
                // the exception.
                return new FeedHolderBean();
            }

        } else {
            return parseDefaultFeedHolderBean(json);
        }
    }

    @Override
    public JsonElement serialize(FeedHolderBean src, Type typeOfSrc, JsonSerializationContext context) {
        // Uses the bean's own cell_type, so a bean is written with the same registered class that
        // reading would choose.
        int cell_type = src.getCell_type();
        Class<?> class_holder_bean = HolderHouse.getMap().get(cell_type);
        if (class_holder_bean != null) {
            try {
                JsonElement element = mGson.toJsonTree(src, class_holder_bean);
                return element;
            } catch (Exception e) {
                return new JsonPrimitive("");
            }
        } else {
            try {
                return mGson.toJsonTree(src, DefFeedHolderBean.class);
            } catch (Exception e) {
                return new JsonPrimitive("");
            }

        }
    }
}
