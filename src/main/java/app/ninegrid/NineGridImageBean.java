/*
 * Serializable data for one grid item: small and large image URLs, a video flag, a view position
 * and size, and a resource id. The constructor sets only the small URL and the video flag.
 */
package app.ninegrid;

import java.io.Serializable;

public class NineGridImageBean implements Serializable{

    public String smallImageUrl;
    public String bigImageUrl;
    public boolean isVideo;
    public int imageViewX;
    public int imageViewY;
    public int imageViewWidth;
    public int imageViewHeight;
    public int resId;

    public NineGridImageBean(String smallImageUrl, boolean isVideo){
        this.smallImageUrl = smallImageUrl;
        this.isVideo = isVideo;
    }
}
