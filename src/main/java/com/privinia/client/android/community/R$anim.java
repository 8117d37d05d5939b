/*
 * Holds the integer IDs that Android resource lookups use for view-animation resources, one public
 * static final int per animation. Because each is a compile-time constant, Java inlines the number
 * into any class that references it, so a caller compiled against an older copy of this table
 * keeps the old number until it is rebuilt. IDs are read here, never written.
 */
package com.privinia.client.android.community;

/**
 * Every ID shares the high byte 0x7f and the type byte 0x01, so only the low 16 bits, the entry
 * index, differ between constants.
 */
public final class R$anim {
  /**
   * The entry index starts at 0x0000 and rises by one per constant in alphabetical name order, so
   * abc_fade_out is 0x0001 and abc_grow_fade_in_from_bottom is 0x0002.
   */
  public static final int abc_fade_in = 0x7f010000;
  
  public static final int abc_fade_out = 0x7f010001;
  
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  
  public static final int abc_popup_enter = 0x7f010003;
  
  public static final int abc_popup_exit = 0x7f010004;
  
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  
  public static final int abc_slide_in_bottom = 0x7f010006;
  
  public static final int abc_slide_in_top = 0x7f010007;
  
  public static final int abc_slide_out_bottom = 0x7f010008;
  
  public static final int abc_slide_out_top = 0x7f010009;
  
  public static final int abc_tooltip_enter = 0x7f01000a;
  
  public static final int abc_tooltip_exit = 0x7f01000b;
  
  /**
   * Worked split: 0x7f01000c is package byte 0x7f, type byte 0x01 and entry 0x000c, which is 12.
   * Counting from zero at abc_fade_in, that makes it the thirteenth animation entry.
   */
  public static final int anim_enter_from_bottom = 0x7f01000c;
  
  public static final int anim_exit_to_bottom = 0x7f01000d;
  
  public static final int bottom_to_top = 0x7f01000e;
  
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;
  
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;
  
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;
  
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;
  
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;
  
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;
  
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;
  
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;
  
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;
  
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;
  
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;
  
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;
  
  public static final int design_bottom_sheet_slide_in = 0x7f01001b;
  
  public static final int design_bottom_sheet_slide_out = 0x7f01001c;
  
  public static final int design_snackbar_in = 0x7f01001d;
  
  public static final int design_snackbar_out = 0x7f01001e;
  
  public static final int dialog_in = 0x7f01001f;
  
  public static final int dialog_out = 0x7f010020;
  
  public static final int fade_in = 0x7f010021;
  
  public static final int fade_out = 0x7f010022;
  
  public static final int fragment_close_enter = 0x7f010023;
  
  public static final int fragment_close_exit = 0x7f010024;
  
  public static final int fragment_fade_enter = 0x7f010025;
  
  public static final int fragment_fade_exit = 0x7f010026;
  
  public static final int fragment_fast_out_extra_slow_in = 0x7f010027;
  
  public static final int fragment_open_enter = 0x7f010028;
  
  public static final int fragment_open_exit = 0x7f010029;
  
  public static final int in_right_to_left = 0x7f01002a;
  
  public static final int mtrl_bottom_sheet_slide_in = 0x7f01002b;
  
  public static final int mtrl_bottom_sheet_slide_out = 0x7f01002c;
  
  public static final int mtrl_card_lowers_interpolator = 0x7f01002d;
  
  public static final int out_left_to_right = 0x7f01002e;
  
  public static final int popup_enter = 0x7f01002f;
  
  public static final int popup_exit = 0x7f010030;
  
  public static final int top_to_bottom = 0x7f010031;
  
  public static final int zdm_dialog_enter = 0x7f010032;
  
  /**
   * This is the last entry, 0x0033 = 51, so the table holds 52 animation IDs, numbered 0 to 51.
   */
  public static final int zdm_dialog_exit = 0x7f010033;
}
