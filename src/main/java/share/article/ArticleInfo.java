/*
 * Parses an article share payload from a JSON string and keeps four identifiers from its nested
 * "data" object, plus that object re-serialized. The parsing constructor fills the fields only
 * after every identifier is present and non-empty. The no-arg constructor leaves them null.
 * isValid then re-checks the stored fields.
 */
package share.article;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.AppException;

public class ArticleInfo {
    /**
     * 文章Id
     */
    public String articleId;
    /**
     * hashcode
     */
    public String hashcode;
    /**
     * pageType
     */
    public String pageType;

    public String h5Hash;

    /**
     * Milliseconds since the epoch, set when either constructor runs.
     */
    public long timestamp = System.currentTimeMillis();
    /**
     * Holds only the "data" object, not the whole input string.
     */
    public String rawJson;

    public String link;

    public ArticleInfo() {
        new GsonBuilder().create();
    }

    /**
     * Throws JSONException when "data" or any of the four keys is absent, and AppException when
     * one is present but empty. No field is assigned unless all four pass.
     */
    public ArticleInfo(String json) throws AppException, JSONException {
        new GsonBuilder().create();

        // 字段都在 data 对象里
        JSONObject data = new JSONObject(json).getJSONObject("data");

        String hashcode = data.getString("hashcode");
        String pageType = data.getString("page_type");
        String articleId = data.getString("article_id");
        String h5Hash = data.getString("h5hash");
        boolean statue = true;
        for (String str : new String[]{hashcode, pageType, articleId, h5Hash}) {
            if (TextUtils.isEmpty(str)) {
                statue = false;
                break;
            }
        }
        if (!statue) {
            throw new AppException("数据异常，必须数据字段缺失");
        }
        this.hashcode = hashcode;
        this.h5Hash = h5Hash;
        this.pageType = pageType;
        this.articleId = articleId;
        // This is the parsed object serialized again, so spacing and key order can differ from the
        // input.
        this.rawJson = data.toString();
    }

    public final boolean isValid() {
        // pageType is not checked here, while rawJson is. An instance from the no-arg constructor
        // returns false until these fields are assigned.
        return !TextUtils.isEmpty(hashcode) && !TextUtils.isEmpty(rawJson) && !TextUtils.isEmpty(articleId) && !TextUtils.isEmpty(h5Hash);
    }
}
