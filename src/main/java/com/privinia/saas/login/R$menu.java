/*
 * Holds integer ids for two menu resources, meant for menu inflation calls.
 */
package com.privinia.saas.login;

public final class R$menu {
    public static final int browser_over_flow = 2131558400;
    public static final int share = 2131558402;
}
