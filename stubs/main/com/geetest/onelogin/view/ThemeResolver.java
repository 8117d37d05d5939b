// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.view;

import android.content.Context;

/**
 * Finds the auth page's resources by name in the app: a skin's theme (style) and the
 * close animations (anim). 0 when the app has none of that name.
 */
public class ThemeResolver {
    public static int getDefaultThemeId(String skinName, Context context) {
        return context.getResources().getIdentifier(skinName, "style", context.getPackageName());
    }

    public static int getResourceId(String name, Context context) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
}
