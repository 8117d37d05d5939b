/*
 * Holds int IDs for boolean resources, type byte 0x05, numbered 0x0000 to 0x000a in name order.
 * Each constant identifies a stored boolean resource; the number is not the boolean value itself.
 */
package com.privinia.client.android.community;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  
  public static final int abc_allow_stacked_button_bar = 0x7f050001;
  
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
  
  public static final int circular_progress_indeterminate = 0x7f050003;
  
  public static final int default_circle_indicator_centered = 0x7f050004;
  
  public static final int default_circle_indicator_snap = 0x7f050005;
  
  public static final int default_line_indicator_centered = 0x7f050006;
  
  public static final int default_title_indicator_selected_bold = 0x7f050007;
  
  public static final int default_underline_indicator_fades = 0x7f050008;
  
  /**
   * Like the other IDs, isQ only names a boolean resource. Its true or false value comes from a
   * resource lookup, not from comparing this constant.
   */
  public static final int isQ = 0x7f050009;
  
  public static final int mtrl_btn_textappearance_all_caps = 0x7f05000a;
}
