/*
 * Flex container that sends a JSON array of items to its FeatureView children, chosen by each
 * item's type. Children register under their feature name when added and unregister when removed.
 * setData first folds every item that has an "inject" key into the content of the item whose
 * data_id matches. It then binds each remaining item to the view named by its "type" and sets that
 * view's flex order to the item's position.
 */
package com.privinia.core.lego.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.privinia.core.zzuifeature.library.Feature;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeatureViewGroup extends FlexboxLayout {

    /**
     * Keyed by feature name; if two children share a name, only the one added last stays in the
     * map.
     */
    public final Map<String, FeatureView> featureViews = new HashMap<>();

    public FeatureViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof FeatureView) {
            FeatureView featureView = (FeatureView) child;
            String name = featureView.getFeatureName();
            featureViews.put(name, featureView);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof FeatureView) {
            FeatureView featureView = (FeatureView) child;
            featureViews.remove(featureView.getFeatureName());
        }
    }

    /**
     * 将带有inject的元素放到data_id与其inject值相同的元素的content开头，再按顺序绑定到对应type的FeatureView。
     * 为null或解析失败时清空所有feature。
     *
     * @param data feature对应的数据
     */
    public void setData(JSONArray data) {
        if (data == null) {
            for (FeatureView featureView : featureViews.values()) {
                featureView.setFeatureData(null);
            }
            return;
        }
        try {
            List<JSONObject> mergeInjectContent = mergeInjectContent(data);
            // i counts positions in the merged list, where inject items are already removed, so
            // for [a, inject, b] the flex orders are 0 and 1.
            for (int i = 0; i < mergeInjectContent.size(); i++) {
                try {
                    JSONObject jsonObject = mergeInjectContent.get(i);
                    bindItem(i, jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed array clears every registered view instead of leaving them with partial
            // data.
            setData(null);
        }
    }

    /**
     * 融合inject到对应的content里面
     */
    public final List<JSONObject> mergeInjectContent(JSONArray data) throws JSONException {
        List<JSONObject> result = new LinkedList<>();
        Map<String, List<JSONObject>> injectMap = new HashMap<>();
        for (int i = 0; i < data.length(); i++) {
            // Throws JSONException for an element that is not an object, which makes setData clear
            // all views.
            JSONObject pair = data.getJSONObject(i);
            if (pair.has("inject")) {
                List<JSONObject> pairs = injectMap.get(pair.getString("inject"));
                if (pairs == null) {
                    pairs = new LinkedList<>();
                    injectMap.put(pair.getString("inject"), pairs);
                }
                pairs.add(pair);
            } else {
                result.add(pair);
            }
        }
        // Inject items whose value matches no data_id are dropped here and never bound.
        for (JSONObject jsonObject : result) {
            if (!jsonObject.has("content") || !jsonObject.has("data_id")) {
                continue;
            }
            String dataId = jsonObject.getString("data_id");
            List<JSONObject> injectPairs = injectMap.get(dataId);
            if (injectPairs == null) {
                continue;
            }

            for (JSONObject injectPair : injectPairs) {
                // Content is read again on each pass, so each injected item goes in front of the
                // previous result: injects A then B against content [x] give [B, A, x].
                JSONArray content = jsonObject.getJSONArray("content");
                JSONArray injectContent = new JSONArray();
                // 将inject放在第一个
                injectContent.put(injectPair);
                for (int i = 0; i < content.length(); i++) {
                    injectContent.put(content.get(i));
                }
                // Writes into the object taken from the input array, so the caller's data changes
                // as well.
                jsonObject.put("content", injectContent);
            }
        }
        return result;
    }

    public final void bindItem(int index, JSONObject pair) throws JSONException {
        if (!pair.has("type")) {
            return;
        }
        String type = pair.getString("type");
        FeatureView featureView = featureViews.get(type);
        // Items with no type, or with no matching view, are skipped; views that get no item keep
        // their earlier data.
        if (featureView == null) {
            return;
        }
        featureView.setFeatureData(pair);
        ViewGroup.LayoutParams layoutParams = featureView.getLayoutParams();
        if (layoutParams instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) layoutParams).setOrder(index);
        }
    }

    public void setStyle(Feature.Style style) {
        for (FeatureView featureView : featureViews.values()) {
            featureView.setFeatureStyle(style);
        }
    }
}
