// Stand-in for com.umeng.commonsdk.debug.UMLogUtils of the Umeng common SDK (not served): turns
// the id of a page of Umeng's developer documentation into that page's address.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String detailId) {
        return "https://developer.umeng.com/docs/119267/detail/" + detailId;
    }
}
