package app.feature;

import com.privinia.core.zzuifeature.library.Feature;

import org.json.JSONObject;

public interface FeatureProvider {
    /**
     * 获取功能特征的元素类型
     */
    String getName();

    /**
     * 根据类型实例化特征功能
     *
     * @param feature 配置的JSON对象
     * @param style   应用的样式包
     * @return 实例化的特征功能
     */
    Feature createFeature(JSONObject feature, Feature.Style style);

    /**
     * 解析组件唯一标识符
     */
    String resolveType(JSONObject json);
}
