/*
 * Holds eleven boolean resource IDs under the prefix 0x7f04, indexed 0x0000 to 0x000a in
 * declaration order. Each is an ID used to look up a value, not the boolean value itself.
 */
package com.privinia.core.module_comment_library;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f040000;

  public static final int abc_allow_stacked_button_bar = 0x7f040001;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;

  public static final int circular_progress_indeterminate = 0x7f040003;

  public static final int default_circle_indicator_centered = 0x7f040004;

  public static final int default_circle_indicator_snap = 0x7f040005;

  public static final int default_line_indicator_centered = 0x7f040006;

  public static final int default_title_indicator_selected_bold = 0x7f040007;

  public static final int default_underline_indicator_fades = 0x7f040008;

  /**
   * Despite its name, isQ holds the ID 0x7f040009, not a truth value.
   */
  public static final int isQ = 0x7f040009;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f04000a;
}
