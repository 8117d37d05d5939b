/*
 * Holds one int identifier under the name keep, as an inlined compile-time constant.
 */
package com.privinia.core.module_comment_library;

public final class R$raw {
    public static final int keep = 2131755008;
}
