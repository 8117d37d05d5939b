/*
 * Maps drawable names to the integer resource IDs that Android resource lookups take, with one
 * public static final int per drawable and no methods or state. Each value packs the package byte
 * 0x7f, the drawable type byte 0x08 and a 16-bit entry index. Every field is a compile-time
 * constant, so javac copies the number into each class that reads it, and changing a value here
 * reaches only callers that are recompiled. Values are all distinct and rise in the same order as
 * the names.
 */
package com.privinia.core.zzhybrid;

/**
 * Final and made only of static constants, so nothing can be inherited or overridden and every
 * member is read as R$drawable.name with a value fixed at compile time.
 */
public final class R$drawable {
  /**
   * Worked layout: 0x7f080007 splits into package 0x7f, type 0x08 and entry 0x0007, so this is
   * entry 7; the abc_ run then steps by one entry up to 0x5c at abc_vector_test, 86 fields in all.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * Because these fields are constant variables they can serve as switch case labels, and
   * comparing an ID against one with == is plain integer equality.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  /**
   * Name order puts each _anim variant directly after its base drawable: abc_btn_check_material is
   * entry 0x0a and this one is 0x0b.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  /**
   * The _000 and _015 suffixes belong to the names only; the IDs are entries 0x0c and 0x0d, so
   * those suffix numbers say nothing about the values.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  
  public static final int abc_item_background_holo_light = 0x7f080030;
  
  public static final int abc_list_divider_material = 0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  
  public static final int abc_list_focused_holo = 0x7f080033;
  
  public static final int abc_list_longpressed_holo = 0x7f080034;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  
  public static final int abc_ratingbar_material = 0x7f080040;
  
  public static final int abc_ratingbar_small_material = 0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  
  public static final int abc_seekbar_track_material = 0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  
  public static final int abc_switch_thumb_material = 0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_tab_indicator_material = 0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_text_cursor_material = 0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_material = 0x7f08005b;
  
  public static final int abc_vector_test = 0x7f08005c;
  
  /**
   * Values are not consecutive across groups: the entry index jumps from 0x5c to 0x6a here, so no
   * code may derive one ID by adding an offset to another.
   */
  public static final int avd_hide_password = 0x7f08006a;
  
  public static final int avd_show_password = 0x7f08006b;
  
  public static final int bg_detail_bottom_sheet = 0x7f080084;
  
  /**
   * The three browser_ entries take 0xc1, 0xc2 and 0xc3, in the name order refresh, share, show.
   */
  public static final int browser_refresh = 0x7f0800c1;
  
  public static final int browser_share = 0x7f0800c2;
  
  public static final int browser_show = 0x7f0800c3;
  
  /**
   * The eight btn_ entries that follow run 0xc4 through 0xcb with no gaps, checkbox names before
   * radio names as the alphabet orders them.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c4;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c5;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c6;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c7;
  
  public static final int btn_radio_off_mtrl = 0x7f0800c8;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c9;
  
  public static final int btn_radio_on_mtrl = 0x7f0800ca;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800cb;
  
  public static final int common_failed_logo = 0x7f0800e7;
  
  public static final int design_bottom_navigation_item_background = 0x7f0800f3;
  
  public static final int design_fab_background = 0x7f0800f4;
  
  public static final int design_ic_visibility = 0x7f0800f5;
  
  public static final int design_ic_visibility_off = 0x7f0800f6;
  
  public static final int design_password_eye = 0x7f0800f7;
  
  public static final int design_snackbar_background = 0x7f0800f8;
  
  public static final int ic_action_share = 0x7f080126;
  
  public static final int ic_mtrl_checked_circle = 0x7f08013f;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080140;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080141;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080142;
  
  /**
   * The seven icon_share_ entries run 0x1bf through 0x1c5 without gaps, yet nothing in Java ties
   * them together; a caller choosing among them needs its own mapping from choice to field rather
   * than arithmetic on these numbers.
   */
  public static final int icon_share_circle = 0x7f0801bf;
  
  public static final int icon_share_image = 0x7f0801c0;
  
  public static final int icon_share_link = 0x7f0801c1;
  
  public static final int icon_share_qq = 0x7f0801c2;
  
  public static final int icon_share_reward_coin = 0x7f0801c3;
  
  public static final int icon_share_sina = 0x7f0801c4;
  
  public static final int icon_share_wechat = 0x7f0801c5;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0801f5;
  
  public static final int material_ic_clear_black_24dp = 0x7f0801f6;
  
  public static final int material_ic_edit_black_24dp = 0x7f0801f7;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801f8;
  
  /**
   * Right follows left only after a step of three, entry 0x1f8 to 0x1fb, another reason to treat
   * each ID as opaque rather than as a position in a list.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801fb;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801fc;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801fd;
  
  /**
   * The mtrl_ group spans 0x201 to 0x209 in nine fields, then navigation_empty_icon resumes at
   * 0x20b after a one-entry step.
   */
  public static final int mtrl_dialog_background = 0x7f080201;
  
  public static final int mtrl_dropdown_arrow = 0x7f080202;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080203;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080204;
  
  public static final int mtrl_ic_cancel = 0x7f080205;
  
  public static final int mtrl_ic_error = 0x7f080206;
  
  public static final int mtrl_popupmenu_background = 0x7f080207;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f080208;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080209;
  
  public static final int navigation_empty_icon = 0x7f08020b;
  
  /**
   * Eleven notification_ fields fill 0x20f through 0x219, and notify_panel_notification_icon_bg
   * continues the run at 0x21a because notify sorts after notification.
   */
  public static final int notification_action_background = 0x7f08020f;
  
  public static final int notification_bg = 0x7f080210;
  
  public static final int notification_bg_low = 0x7f080211;
  
  public static final int notification_bg_low_normal = 0x7f080212;
  
  public static final int notification_bg_low_pressed = 0x7f080213;
  
  public static final int notification_bg_normal = 0x7f080214;
  
  public static final int notification_bg_normal_pressed = 0x7f080215;
  
  public static final int notification_icon_background = 0x7f080216;
  
  public static final int notification_template_icon_bg = 0x7f080217;
  
  public static final int notification_template_icon_low_bg = 0x7f080218;
  
  public static final int notification_tile_bg = 0x7f080219;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08021a;
  
  /**
   * The three retry_btn_ IDs are 0x238, 0x239 and 0x23a, consecutive in name order like the other
   * groups; each is a separate number, and this class holds no link between them.
   */
  public static final int retry_btn_default = 0x7f080238;
  
  public static final int retry_btn_press = 0x7f080239;
  
  public static final int retry_btn_selector = 0x7f08023a;
  
  public static final int share_weixin_friends = 0x7f080267;
  
  public static final int test_custom_background = 0x7f080280;
  
  /**
   * toast_frame_day is entry 0x281 right after test_custom_background at 0x280, while the tooltip_
   * pair that follows starts at 0x285.
   */
  public static final int toast_frame_day = 0x7f080281;
  
  public static final int tooltip_frame_dark = 0x7f080285;
  
  public static final int tooltip_frame_light = 0x7f080286;
  
  public static final int weibosdk_common_shadow_top = 0x7f080291;
  
  public static final int weibosdk_empty_failed = 0x7f080292;
  
  /**
   * Largest value in the class, entry 0x2a1; since every value here is distinct and rises with
   * name order, a repeated or out-of-order number after an edit would show two names sharing or
   * crossing an ID.
   */
  public static final int zz_item_divider = 0x7f0802a1;
}
