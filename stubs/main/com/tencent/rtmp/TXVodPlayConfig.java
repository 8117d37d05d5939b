// Stand-in for com.tencent.rtmp.TXVodPlayConfig of the Tencent LiteAV player (not served): the
// cache and request-header settings the app hands the player, kept as given.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public String cacheFolderPath;
    public int maxCacheItems;
    public java.util.Map<String, String> headers;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setHeaders(java.util.Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
