// Stand-in for the old Weibo SDK's text part of a post (not served).
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
