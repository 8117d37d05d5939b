// Stand-in for the Kepler (JD) SDK's switches (the SDK is not served): remote web debugging, and
// leaving the SDK's mark out of the web view's user agent.
package com.kepler.sdk;

public final class Config {
    public static boolean debugEnabled;
    public static boolean skipUserAgentMark;

    private Config() {
    }
}
