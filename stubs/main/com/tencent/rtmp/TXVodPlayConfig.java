// Stand-in for com.tencent.rtmp.TXVodPlayConfig of the Tencent LiteAV player (not served): the
// cache settings the app hands the player, kept as given.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public String cacheFolderPath;
    public int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
