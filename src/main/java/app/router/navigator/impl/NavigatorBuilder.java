/*
 * Wraps an ARouter Postcard built for a route path, so callers can add extras before navigating;
 * toString shows the postcard.
 */
package app.router.navigator.impl;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 承载 Navigator 所需的组装功能
 */
public final class NavigatorBuilder {

    public Postcard postcard;

    public NavigatorBuilder(String path) {
        this.postcard = ARouter.getInstance().build(path);
    }

    @Override
    public String toString() {
        return postcard.toString();
    }
}
