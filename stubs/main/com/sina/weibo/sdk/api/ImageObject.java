// Stand-in for the old Weibo SDK's image part of a post (not served).
package com.sina.weibo.sdk.api;

public class ImageObject {
    public byte[] imageData;
    public String imagePath;
}
