/*
 * Holds int IDs for four array resources, type byte 0x03, numbered 0x0000 to 0x0003 in name order.
 */
package com.privinia.client.android.community;

public final class R$array {
  public static final int comment_filter_name_list = 0x7f030000;
  
  public static final int comment_filter_type_list = 0x7f030001;
  
  public static final int comment_report_arr_new = 0x7f030002;
  
  public static final int popup_menu_with_qr = 0x7f030003;
}
