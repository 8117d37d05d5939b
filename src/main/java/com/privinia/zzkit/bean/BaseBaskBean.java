/*
 * Feed item for a bask post, adding content, video, follow and push fields plus nested picture and
 * comment data to FeedHolderBean. getTags and processImgData turn the tag and picture lists into a
 * String array and an ImgPlatformBean list. fetchOneAuthor and fetchOneComment read one comment
 * row by index and return null when any level is missing.
 */
package com.privinia.zzkit.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.zzkit.holders.beans.ArticleTag;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.UserDataBean;

import java.util.ArrayList;
import java.util.List;

public class BaseBaskBean extends FeedHolderBean {

    public List<String>                          sub_rows;
    public String                                type;
    public String                                page_type;
    public int                                   is_follow;
    public String                                video_url;
    public String                                video_time;
    public String                                is_video;
    public String                                topic_name;
    public String                                article_content;
    public String                                keyword;
    public String                                keyword_id;
    public String                                follow_num;
    public List<ArticlePicData>                  article_pic_data;
    public String                                is_push;
    public String                                is_push_ai;
    public CommentData comment_data;

    /**
     * Returns the cell_type field inherited from FeedHolderBean unchanged.
     */
    @Override public int getCell_type() {
        return cell_type;
    }

    /**
     * 获取标签
     */
    public String[] getTags() {
        List<ArticleTag> article_tag = getArticle_tag();
        // A null or empty tag list returns null rather than an empty array.
        if (article_tag == null || article_tag.isEmpty()) {
            return null;
        }
        // The array keeps the list's length and positions, so a null tag leaves a null slot: tags
        // [a, null, b] give [title of a, null, title of b].
        String[] tags = new String[article_tag.size()];
        for (int i = 0; i < article_tag.size(); i++) {
            ArticleTag articleTag = article_tag.get(i);
            if (articleTag == null) {
                continue;
            }
            tags[i] = articleTag.getArticle_title();
        }
        return tags;
    }

    /**
     * 处理晒物大图
     */
    public List<ImgPlatformBean> processImgData() {
        List<ImgPlatformBean> datas = null;
        if (article_pic_data == null || article_pic_data.isEmpty()) {
            return null;
        }

        // One ImgPlatformBean per picture entry, in list order; the small and big picture URLs go
        // to pic_url and pic_url_app.
        datas = new ArrayList<>();
        for (ArticlePicData picData : article_pic_data) {
            ImgPlatformBean bean = new ImgPlatformBean();
            bean.setDuration(picData.getVideoTime());
            bean.setHeight(picData.height);
            bean.setWidth(picData.width);
            String videoStr = picData.is_video;
            int is_video = 0;
            // parseInt throws NumberFormatException for null or non-numeric text, so the flag
            // falls back to 0; for example, "1" gives 1 and null gives 0.
            try {
                is_video = Integer.parseInt(videoStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            bean.setIs_video(is_video);
            bean.setPic_url(picData.article_pic_small);
            bean.setPic_url_app(picData.article_pic_big);
            bean.setVideo_url(picData.video_url);
            datas.add(bean);
        }
        return datas;
    }

    public String fetchOneAuthor(int index) {
        if (comment_data != null) {
            List<CommentData.Rows> rows = comment_data.rows;
            if (rows == null || rows.size() == 0) {
                return null;
            }
            // Only the upper bound is checked, so index must be non-negative; get throws
            // IndexOutOfBoundsException for a negative one.
            if (index >= comment_data.rows.size()) {
                return null;
            }
            CommentData.Rows row = comment_data.rows.get(index);
            if (row == null) {
                return null;
            }
            UserDataBean userData = row.user_data;
            if (userData == null) {
                return null;
            }
            // The author text comes from the row user's getReferrals().
            return userData.getReferrals();
        }
        return null;
    }

    public String fetchOneComment(int index) {
        if (comment_data != null) {
            List<CommentData.Rows> rows = comment_data.rows;
            if (rows == null || rows.size() == 0) {
                return null;
            }
            if (index >= comment_data.rows.size()) {
                return null;
            }
            CommentData.Rows row = comment_data.rows.get(index);
            if (row == null) {
                return null;
            }
            // A row without user_data yields null, even though only the title is returned.
            UserDataBean userData = row.user_data;
            if (userData == null) {
                return null;
            }
            // A null or empty title comes back as null, never as an empty string.
            if (TextUtils.isEmpty(row.comment_title)) {
                return null;
            }
            return row.comment_title;
        }
        return null;
    }

    @Keep
    public static class ArticlePicData {
        // 小图的 url
        public String article_pic_small;
        // 图片宽度
        public String width;
        public String height;
        public String video_url;
        public String is_video;
        // 视频播放时长
        public String video_time;
        // 大图的 url
        public String article_pic_big;

        /**
         * parseFloat throws NullPointerException for a null video_time and NumberFormatException
         * for bad text; both give 0, while "12.5" gives 12.5f.
         */
        public float getVideoTime() {
            float time = 0;
            try {
                time = Float.parseFloat(video_time);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            return time;
        }
    }

    @Keep
    public static class CommentData {
        // 返回的行数
        public List<Rows> rows;
        // 行总条数
        public String     total;

        public static class Rows {
            // 晒物点评用户显示信息
            public UserDataBean user_data;
            // 点评的标题
            public String       comment_title;

            public String comment_id;
        }
    }

    /**
     * User data extended with a float author score and a rating kept as text.
     */
    public static class BaskUserData extends UserDataBean {
        public float  author_score;
        public String article_rating;

    }
}
