/*
 * Holds four array resource IDs, 0x7f030000 to 0x7f030003, one per name in declaration order.
 */
package com.privinia.core.module_comment_library;

public final class R$array {
  public static final int comment_filter_name_list = 0x7f030000;

  public static final int comment_filter_type_list = 0x7f030001;

  public static final int comment_report_arr_new = 0x7f030002;

  public static final int popup_menu_with_qr = 0x7f030003;
}
