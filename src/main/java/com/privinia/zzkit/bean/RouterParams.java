/*
 * Carries an article id together with its channel, given either as a name or as a numeric id, and
 * fills in a missing name from the id on first read.
 */
package com.privinia.zzkit.bean;

import android.text.TextUtils;

import app.filter.channel.ChannelUtils;

public class RouterParams {
    public String article_id;
    public String channel;
    public int channelId;

    public RouterParams() {

    }
    public RouterParams(String article_id, int channelId){
        this.article_id = article_id;
        this.channelId = channelId;
    }
    public RouterParams(String article_id, String channel){
        this.article_id = article_id;
        this.channel = channel;
    }
    public String getArticle_id() {
        return this.article_id;
    }

    /**
     * Empty means null or "", as TextUtils.isEmpty checks. The resolved name is stored back into
     * channel, so a later setChannelId leaves getChannel returning the old name until setChannel
     * empties it again. When only the String constructor was used, channelId is 0, so an empty
     * channel makes this ask ChannelUtils for the name of id 0.
     */
    public String getChannel() {
        if(TextUtils.isEmpty(channel)){
            channel = ChannelUtils.getChannelName(channelId);
        }
        return this.channel;
    }

    public int getChannelId() {
        return this.channelId;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
