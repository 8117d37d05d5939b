/*
 * Collects what is needed to send a comment or reply: the target article, the parent comment, the
 * text, where the reply is placed, the channel, the title and free-form extra parameters. Callers
 * build it with one of the constructors, set the text through setComment and optionally add
 * entries to the map from getExtraBusinessParams.
 */
package com.privinia.core.module_comment_library.comment_dialog.bean;

import java.util.HashMap;
import java.util.Map;

public class SendCommentParam {

    /**
     * Values for locationType; 0 is also the field's default.
     */
    public final static int TYPE_LOCATION_REPLY = 1;
    public final static int TYPE_LOCATION_COMMENT = 0;
    public final static int TYPE_LOCATION_REPLY_ME = 2;
    
    /**
     * Values for replay_from; these are static but not final, and replay_from copies
     * FROM_ARTICLE_REPLAY (3) when each object is created, so a sender left unset counts as an
     * article reply.
     */
    public static int FROM_PUSH = 1;
    public static int FROM_MINE_MESSAGE = 2;
    public static int FROM_ARTICLE_REPLAY = 3;
    public int replay_from = FROM_ARTICLE_REPLAY;
    public String articleId;
    public String parentId;
    public String comment;
    /**
     * 回复类型：0 评论（次级评论）
     * 1 回复（跟帖）
     * 2 装载的是回复我的评论和回复评论的位置
     * 默认：0
     */
    public int locationType = 0;
    /**
     * 频道ID
     */
    public String channel_id;
    public String articleTitle;//文章标题
    public Map<String, String> extraBusinessParams;//扩展业务参数

    public SendCommentParam() {

    }
    
    /**
     * Leaves articleTitle and comment null; the text must still be set through setComment.
     */
    public SendCommentParam(String articleId, String channel_id,
                     String parentId, int locationType) {
        this.channel_id = channel_id;
        this.articleId = articleId;
        this.parentId = parentId;
        this.locationType = locationType;
    }
    
    /**
     * Same as the four-argument form but also sets articleTitle; articleId comes first and
     * parentId fourth, so the argument order differs from the field order.
     */
    public SendCommentParam(String articleId,
                     String channel_id, String articleTitle, String parentId,
                     int locationType) {
        this.channel_id = channel_id;
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.parentId = parentId;
        this.locationType = locationType;
    }
    
    public int getReplay_from() {
        return replay_from;
    }
    
    public void setReplay_from(int replay_from) {
        this.replay_from = replay_from;
    }
    
    public String getArticleId() {
        return articleId;
    }
    
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }


    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
    
    public int getLocationType() {
        return locationType;
    }
    
    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }
    
    public String getChannel_id() {
        return channel_id;
    }
    
    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
    
    public String getArticleTitle() {
        return articleTitle;
    }
    
    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }
    
    /**
     * Creates an empty HashMap on first call, so callers can put entries without a null check;
     * after setExtraBusinessParams(null), the next call again returns a new empty map.
     */
    public Map<String, String> getExtraBusinessParams(){
        if (extraBusinessParams == null){
            extraBusinessParams = new HashMap<>();
        }
        return extraBusinessParams;
    }
    
    public void setExtraBusinessParams(Map<String, String> params) {
        this.extraBusinessParams = params;
    }
}
