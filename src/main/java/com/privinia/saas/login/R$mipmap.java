/*
 * Holds integer ids for three mipmap image resources, all prefixed gt3logo.
 */
package com.privinia.saas.login;

public final class R$mipmap {
    public static final int gt3logogray = 2131623936;
    public static final int gt3logogreen = 2131623937;
    public static final int gt3logored = 2131623938;
}
