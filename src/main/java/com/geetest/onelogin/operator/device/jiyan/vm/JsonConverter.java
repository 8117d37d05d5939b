/*
 * Converts between org.json trees and plain Java collections, turning objects into HashMaps and
 * arrays into ArrayLists recursively in both directions. toMap and toList call each other to walk
 * a parsed tree. toJsonObject and toJsonArray do the same on the way out, with primitive and
 * String arrays turned into lists first. The string entry points turn failures into an empty
 * result instead of throwing.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {

    /**
     * Any failure, including a null map, yields an empty string.
     */
    public static <T> String toJsonString(HashMap<String, T> map) {
        try {
            JSONObject jsonObject = toJsonObject(map);
            return jsonObject.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Recurses into nested objects and arrays. Keys whose value is JSON null are left out, so
     * {"a":null,"b":1} gives a map holding only b. The unchecked cast means values are never
     * checked against T.
     */
    public static <T> HashMap<String, T> toMap(JSONObject jsonObject) {
        HashMap<String, T> map = new HashMap<String, T>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.opt(key);
            if (JSONObject.NULL.equals(value)) {
                value = null;
            }
            if (value != null) {
                if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                } else if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                }
                map.put(key, (T) value);
            }
        }
        return map;
    }

    /**
     * Keeps every position so indexes match the array; nested objects and arrays are converted,
     * while a JSON null element stays as JSONObject.NULL.
     */
    public static ArrayList<Object> toList(JSONArray array) {
        ArrayList<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Null, empty or unparseable input gives an empty map. Text that starts with [ and ends with ]
     * is wrapped under the key fakelist, so "[1,2]" becomes a one-entry map from fakelist to the
     * list [1, 2].
     */
    public static <T> HashMap<String, T> fromJsonString(String json) {
        HashMap<String, T> result;
        if (json != null && !json.isEmpty()) {
            try {
                String tempStr = json;
                // a top-level array is wrapped in an object so that it can be parsed
                if (json.startsWith("[") && json.endsWith("]")) {
                    tempStr = "{\"fakelist\":" + json + "}";
                }
                JSONObject jsonObject = new JSONObject(tempStr);
                result = toMap(jsonObject);
            } catch (Throwable e) {
                result = new HashMap<String, T>();
            }
            return result;
        } else {
            result = new HashMap<String, T>();
            return result;
        }
    }

    /**
     * Nested HashMaps and ArrayLists recurse, primitive and String arrays become JSON arrays by
     * way of a list, and any other value is put as it is.
     */
    public static <T> JSONObject toJsonObject(HashMap<String, T> hashMap) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, T> entry : hashMap.entrySet()) {
            T value = entry.getValue();
            ArrayList<?> list;
            if (value instanceof HashMap) {
                jsonObject.put(entry.getKey(), toJsonObject((HashMap<String, T>) ((HashMap<?, ?>) value)));
            } else if (value instanceof ArrayList) {
                jsonObject.put(entry.getKey(), toJsonArray((ArrayList<Object>) ((ArrayList<?>) value)));
            } else if (isPrimitiveArray(value)) {
                list = primitiveArrayToList(value);
                jsonObject.put(entry.getKey(), toJsonArray((ArrayList<Object>) ((ArrayList<?>) list)));
            } else {
                jsonObject.put(entry.getKey(), value);
            }
        }
        return jsonObject;
    }

    /**
     * Elements that are HashMaps or ArrayLists are converted recursively; every other element is
     * put unchanged.
     */
    public static JSONArray toJsonArray(ArrayList<Object> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Object o : list) {
            if (o instanceof HashMap) {
                jsonArray.put(toJsonObject((HashMap<String, Object>) ((HashMap<?, ?>) o)));
            } else if (o instanceof ArrayList) {
                jsonArray.put(toJsonArray((ArrayList<Object>) ((ArrayList<?>) o)));
            } else {
                jsonArray.put(o);
            }
        }
        return jsonArray;
    }

    /**
     * True for the eight primitive array types and also for String[], matching exactly the cases
     * primitiveArrayToList can turn into a list.
     */
    public static boolean isPrimitiveArray(Object value) {
        return value instanceof byte[] || value instanceof short[] || value instanceof int[]
                || value instanceof long[] || value instanceof float[] || value instanceof double[]
                || value instanceof char[] || value instanceof boolean[] || value instanceof String[];
    }

    /**
     * Boxes each element into a list of the matching wrapper type, so int[]{3, 4} becomes the
     * Integers [3, 4]. A String[] is copied into a new list, and any other type gives null.
     */
    public static ArrayList<?> primitiveArrayToList(Object arrayObj) {
        if (arrayObj instanceof byte[]) {
            ArrayList<Byte> list = new ArrayList<Byte>();
            for (byte b : (byte[]) arrayObj) {
                list.add(b);
            }
            return list;
        }
        if (arrayObj instanceof short[]) {
            ArrayList<Short> list = new ArrayList<Short>();
            for (short s : (short[]) arrayObj) {
                list.add(s);
            }
            return list;
        }
        if (arrayObj instanceof int[]) {
            ArrayList<Integer> list = new ArrayList<Integer>();
            for (int i : (int[]) arrayObj) {
                list.add(i);
            }
            return list;
        }
        if (arrayObj instanceof long[]) {
            ArrayList<Long> list = new ArrayList<Long>();
            for (long l : (long[]) arrayObj) {
                list.add(l);
            }
            return list;
        }
        if (arrayObj instanceof float[]) {
            ArrayList<Float> list = new ArrayList<Float>();
            for (float f : (float[]) arrayObj) {
                list.add(f);
            }
            return list;
        }
        if (arrayObj instanceof double[]) {
            ArrayList<Double> list = new ArrayList<Double>();
            for (double d : (double[]) arrayObj) {
                list.add(d);
            }
            return list;
        }
        if (arrayObj instanceof char[]) {
            ArrayList<Character> list = new ArrayList<Character>();
            for (char c : (char[]) arrayObj) {
                list.add(c);
            }
            return list;
        }
        if (arrayObj instanceof boolean[]) {
            ArrayList<Boolean> list = new ArrayList<Boolean>();
            for (boolean b : (boolean[]) arrayObj) {
                list.add(b);
            }
            return list;
        }
        if (arrayObj instanceof String[]) {
            return new ArrayList<String>(Arrays.asList((String[]) arrayObj));
        }
        return null;
    }

}
