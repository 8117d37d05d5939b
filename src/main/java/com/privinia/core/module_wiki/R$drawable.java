/*
 * Maps drawable names to fixed int ids, so code can name a drawable at compile time and let the
 * Android resource system load it at run time. A caller reads one field and passes the int to a
 * resource or view method. The platform then resolves the drawable that fits the current device
 * configuration. There are no methods, no mutable state and no required call order; every member
 * is a constant. Values rise in declaration order from 0x7f080007 on the first field to 0x7f0802a2
 * on the last.
 */
package com.privinia.core.module_wiki;

/**
 * Drawable resource ids for the com.privinia.core.module_wiki package, one int per drawable name.
 * Code passes them to Android calls that take a drawable id, such as setImageResource or
 * ContextCompat.getDrawable. The class is final and holds only constants, so it is never
 * instantiated. Each field is a static final int with a constant initializer, so the Java compiler
 * copies the number into every class that reads it. Changing a value here has no effect on classes
 * that were compiled earlier until they are rebuilt.
 */
public final class R$drawable {
    /**
     * Every id in this table shares the upper 16 bits 0x7f08 and differs only in the lower 16
     * bits, here 0x0007. Each field is a compile-time constant, so it can serve as a case label in
     * a switch over an id; for example, case R$drawable.abc_ab_share_pack_mtrl_alpha compiles
     * because 0x7f080007 is known at build time. The int is only a key: it carries no size or
     * color, and a Drawable object exists only after a lookup resolves it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * The _material and _material_anim entries are two separate ids, 0x7f08000a and 0x7f08000b.
     * Choosing the animated form means reading the _anim field; nothing in the first id leads to
     * the second. The radio pair below at 0x7f080010 and 0x7f080011 follows the same rule.
     */
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * The trailing digits 000 and 015 are part of the name only. Their ids, 0x7f08000c and
     * 0x7f08000d, differ by one, not by fifteen, so the digits cannot be used to compute an id.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * Likewise, the names ending 00001 and 00012 sit at 0x7f080014 and 0x7f080015: a gap of eleven
     * in the names but a gap of one in the ids.
     */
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
    /**
     * The six star entries run without gaps from 0x7f080028 to 0x7f08002d: three full stars at 16,
     * 36 and 48 dp by name, then three half stars at the same sizes. An offset such as
     * abc_ic_star_black_16dp + 3 does give 0x7f08002b, the 16 dp half star, but only because of
     * the order of these six lines. Reading each field by name does not depend on that order.
     */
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
    /**
     * Ids are not contiguous across the table. abc_vector_test is 0x7f08005c and add_baby_0 is
     * 0x7f08005e. So abc_vector_test + 1, which is 0x7f08005d, is named by no field here and
     * cannot be assumed to be one of these drawables.
     */
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * The three add_baby entries are consecutive, from 0x7f08005e to 0x7f080060. Mapping an index
     * i to add_baby_0 + i gives add_baby_2 for i = 2. For i = 3 it gives 0x7f080061, which is the
     * next field below, a different drawable, and no error is raised.
     */
    public static final int add_baby_0 = 0x7f08005e;
    public static final int add_baby_1 = 0x7f08005f;
    public static final int add_baby_2 = 0x7f080060;
    public static final int aliuser_bg_send_sms_btn_new = 0x7f080061;
    public static final int aliuser_btn_lucency = 0x7f080062;
    public static final int aliuser_send_sms_bg_btn_round = 0x7f080063;
    public static final int angle_down_4 = 0x7f080064;
    public static final int angle_down_5 = 0x7f080065;
    public static final int arrow_back = 0x7f080066;
    public static final int article_card_bg_3dp_f9 = 0x7f080068;
    public static final int article_card_black_mask_bg = 0x7f080069;
    /**
     * avd_hide_password and avd_show_password are adjacent ids, 0x7f08006a and 0x7f08006b. A
     * caller that shows one or the other must hold both ints, because neither id can be derived
     * from a flag.
     */
    public static final int avd_hide_password = 0x7f08006a;
    public static final int avd_show_password = 0x7f08006b;
    public static final int background_lightorange_corner_6dp = 0x7f08006c;
    public static final int background_white_f9_corner_6dp = 0x7f08006e;
    public static final int bg_ads_tag = 0x7f080070;
    public static final int bg_bask_tagview = 0x7f080072;
    public static final int bg_bask_wiki_tagview = 0x7f080073;
    public static final int bg_bottom_sheet_dialog_common = 0x7f080074;
    public static final int bg_btn_haojia_guide_quan = 0x7f080076;
    /**
     * This button has three ids: the plain entry at 0x7f080077, then its _disable and _enable
     * entries at 0x7f080078 and 0x7f080079. Which one a view shows is decided outside this table;
     * the table records no link between them.
     */
    public static final int bg_btn_login_onelogin = 0x7f080077;
    public static final int bg_btn_login_onelogin_disable = 0x7f080078;
    public static final int bg_btn_login_onelogin_enable = 0x7f080079;
    public static final int bg_button_cancel = 0x7f08007b;
    public static final int bg_button_confirm = 0x7f08007c;
    public static final int bg_button_new = 0x7f08007d;
    public static final int bg_ccc_corner_3dp = 0x7f08007e;
    public static final int bg_circle_8 = 0x7f08007f;
    public static final int bg_circle_8_half = 0x7f080080;
    public static final int bg_circle_8_half_bottom = 0x7f080081;
    public static final int bg_circle_f5_3dp = 0x7f080082;
    public static final int bg_detail_bottom_cancel = 0x7f080083;
    public static final int bg_detail_bottom_sheet = 0x7f080084;
    public static final int bg_drawer_layout_bg = 0x7f080087;
    /**
     * Names in the bg_ family carry a six-digit hex tag and a corner size, such as _corner_2dp and
     * _corner_3dp here at 0x7f080088 and 0x7f080089. Each combination is its own id. The table has
     * no way to build an id from a tag and a size, so only the listed combinations exist as
     * constants.
     */
    public static final int bg_e62828_corner_2dp = 0x7f080088;
    public static final int bg_e62828_corner_3dp = 0x7f080089;
    public static final int bg_eee_corner_6dp = 0x7f08008a;
    public static final int bg_f5_bottom_right_corner_6dp = 0x7f08008b;
    public static final int bg_f5_corner_3dp = 0x7f08008c;
    public static final int bg_f5_corner_4dp = 0x7f08008d;
    public static final int bg_f5_corner_6dp = 0x7f08008e;
    public static final int bg_f5_top_right_corner_6dp = 0x7f08008f;
    public static final int bg_f7_corner_3dp = 0x7f080090;
    public static final int bg_f7_corner_6dp = 0x7f080091;
    public static final int bg_ffedeb_corner_2dp = 0x7f080093;
    public static final int bg_ffedeb_corner_3dp = 0x7f080094;
    public static final int bg_ffedeb_corner_6dp = 0x7f080095;
    public static final int bg_gradient_e62828_fc6621_corner_6dp = 0x7f080097;
    public static final int bg_gradient_e62828_ff5a3c_corner_4dp = 0x7f080098;
    public static final int bg_gradient_e62828_ff5a3c_corner_6dp = 0x7f080099;
    public static final int bg_gradient_red_3dp = 0x7f08009a;
    public static final int bg_haojia_quan_guide_center = 0x7f08009b;
    public static final int bg_home_haojia_tip_3dp = 0x7f08009c;
    public static final int bg_input_login_common = 0x7f08009e;
    public static final int bg_left_corner_dark_blue_3dp = 0x7f08009f;
    public static final int bg_left_corner_gradient_red_3dp = 0x7f0800a0;
    public static final int bg_line_type_selector = 0x7f0800a1;
    public static final int bg_login_activity = 0x7f0800a2;
    /**
     * bg_login_btn_red_real and its _disable and _normal forms take 0x7f0800a3 to 0x7f0800a5, in
     * that order. Picking the disabled look is a matter of reading a different field, not of
     * changing the first id.
     */
    public static final int bg_login_btn_red_real = 0x7f0800a3;
    public static final int bg_login_btn_red_real_disable = 0x7f0800a4;
    public static final int bg_login_btn_red_real_normal = 0x7f0800a5;
    public static final int bg_login_btn_third_party = 0x7f0800a6;
    public static final int bg_login_btn_white_real = 0x7f0800a7;
    public static final int bg_onelogin_dialog = 0x7f0800a9;
    public static final int bg_radio_hide_password = 0x7f0800aa;
    public static final int bg_red_gradient_corner_3dp = 0x7f0800ac;
    public static final int bg_red_gradient_corner_6dp = 0x7f0800ad;
    public static final int bg_right_corner_ffe1ce_3dp = 0x7f0800ae;
    public static final int bg_right_corner_ffeded = 0x7f0800af;
    public static final int bg_right_corner_ffeded_3dp = 0x7f0800b0;
    public static final int bg_sepcs_selector = 0x7f0800b2;
    public static final int bg_tag_status_selector = 0x7f0800b4;
    public static final int bg_toolbar = 0x7f0800b7;
    public static final int bg_transparent = 0x7f0800b8;
    public static final int bg_user_vip_level_icon = 0x7f0800b9;
    public static final int bg_white_bottom_corner_10dp = 0x7f0800ba;
    public static final int bg_white_shape_6dp_radius = 0x7f0800bc;
    public static final int bg_white_trans_80_corner_3dp = 0x7f0800bd;
    public static final int bg_zzhome_round = 0x7f0800be;
    public static final int bofang = 0x7f0800bf;
    public static final int bottom_sheet_photo_indicator = 0x7f0800c0;
    public static final int browser_refresh = 0x7f0800c1;
    public static final int browser_share = 0x7f0800c2;
    public static final int browser_show = 0x7f0800c3;
    /**
     * The checkbox entries come as two static states plus two animations: checked at 0x7f0800c4,
     * checked-to-unchecked at 0x7f0800c5, unchecked at 0x7f0800c6 and unchecked-to-checked at
     * 0x7f0800c7. The radio entries below follow the same four-part order from 0x7f0800c8 to
     * 0x7f0800cb.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800c4;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c5;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c6;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c7;
    public static final int btn_radio_off_mtrl = 0x7f0800c8;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c9;
    public static final int btn_radio_on_mtrl = 0x7f0800ca;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800cb;
    public static final int btn_reload = 0x7f0800cc;
    public static final int btn_wihte_normal = 0x7f0800cd;
    public static final int btn_wihte_pressed = 0x7f0800ce;
    public static final int button_bbb_bg = 0x7f0800cf;
    public static final int button_grey_bg = 0x7f0800d0;
    public static final int button_grey_bg_yanzheng = 0x7f0800d1;
    public static final int button_red_bg = 0x7f0800d2;
    public static final int button_red_bg_yanzheng = 0x7f0800d3;
    public static final int cb_agree_agreement_login_selector = 0x7f0800d4;
    public static final int com_alibaba_bc_auth_cancle_btn = 0x7f0800d5;
    public static final int com_alibaba_bc_auth_ll_bg = 0x7f0800d6;
    public static final int com_alibaba_bc_auth_success_btn = 0x7f0800d7;
    public static final int com_alibc_trade_auth_close = 0x7f0800d8;
    public static final int com_taobao_nb_sdk_web_view_title_bar_back = 0x7f0800d9;
    public static final int com_taobao_nb_sdk_web_view_title_bar_close = 0x7f0800da;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f0800db;
    public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f0800dc;
    /**
     * The seven common_dialog entries fill 0x7f0800e0 to 0x7f0800e6 without a gap. The id just
     * before them in declaration order is 0x7f0800dc, so the three values 0x7f0800dd to 0x7f0800df
     * are named by no field in this table.
     */
    public static final int common_dialog_bg = 0x7f0800e0;
    public static final int common_dialog_cancel = 0x7f0800e1;
    public static final int common_dialog_content_bg = 0x7f0800e2;
    public static final int common_dialog_edit_bg = 0x7f0800e3;
    public static final int common_dialog_footer_bg = 0x7f0800e4;
    public static final int common_dialog_header_bg = 0x7f0800e5;
    public static final int common_dialog_window_bg = 0x7f0800e6;
    /**
     * The default_ ids are not contiguous. default_advert is 0x7f0800e9 and default_avatar is
     * 0x7f0800ea; default_button_bg then jumps to 0x7f0800ec, skipping 0x7f0800eb, and
     * default_long_medal at 0x7f0800f0 skips 0x7f0800ef. A loop that walks up from default_advert
     * by + 1 would reach those unnamed values.
     */
    public static final int common_failed_logo = 0x7f0800e7;
    public static final int default_advert = 0x7f0800e9;
    public static final int default_avatar = 0x7f0800ea;
    public static final int default_button_bg = 0x7f0800ec;
    public static final int default_empty = 0x7f0800ed;
    public static final int default_error = 0x7f0800ee;
    public static final int default_long_medal = 0x7f0800f0;
    public static final int default_net_error = 0x7f0800f1;
    public static final int default_no_location = 0x7f0800f2;
    /**
     * The design_ entries run from 0x7f0800f3 to 0x7f0800f8. design_ic_visibility and
     * design_ic_visibility_off are separate ids, so a caller that shows either state must hold
     * both ints.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800f3;
    public static final int design_fab_background = 0x7f0800f4;
    public static final int design_ic_visibility = 0x7f0800f5;
    public static final int design_ic_visibility_off = 0x7f0800f6;
    public static final int design_password_eye = 0x7f0800f7;
    public static final int design_snackbar_background = 0x7f0800f8;
    public static final int detail_bottom_dialog_right_arrow = 0x7f0800f9;
    public static final int drawable_default_iv_bg = 0x7f0800fa;
    public static final int drawable_search = 0x7f0800fb;
    public static final int glyphs_icon_72_6_px_star_default = 0x7f0800fd;
    public static final int glyphs_navbar_icon_44_more = 0x7f0800fe;
    public static final int gt3_dialog_shape = 0x7f0800ff;
    public static final int gt3_lin_bg_shape = 0x7f080100;
    public static final int gt3_lin_click_shape = 0x7f080101;
    public static final int gt3_lin_file_shape = 0x7f080102;
    public static final int gt3_lin_success_shape = 0x7f080103;
    public static final int gt3_lin_wait_shape = 0x7f080104;
    public static final int gt3_new_bind_logo = 0x7f080105;
    public static final int gt3_new_error = 0x7f080106;
    public static final int gt3logo = 0x7f080107;
    public static final int gt_one_login_bg = 0x7f080108;
    public static final int gt_one_login_btn_normal = 0x7f080109;
    public static final int gt_one_login_checked = 0x7f08010a;
    public static final int gt_one_login_ic_chevron_left_black = 0x7f08010b;
    public static final int gt_one_login_logo = 0x7f08010c;
    public static final int gt_one_login_unchecked = 0x7f08010d;
    /**
     * The haojia_video entries fill ten straight ids, from 0x7f080114 to 0x7f08011d, and states
     * such as pause and play or have_voice and no_voice are separate ids. The entry just above is
     * 0x7f08010d, so the six values 0x7f08010e to 0x7f080113 are named by no field here.
     */
    public static final int haojia_video_close = 0x7f080114;
    public static final int haojia_video_full_screen = 0x7f080115;
    public static final int haojia_video_have_voice = 0x7f080116;
    public static final int haojia_video_no_voice = 0x7f080117;
    public static final int haojia_video_pause = 0x7f080118;
    public static final int haojia_video_play = 0x7f080119;
    public static final int haojia_video_play_tips = 0x7f08011a;
    public static final int haojia_video_seekbar_point = 0x7f08011b;
    public static final int haojia_video_small_window = 0x7f08011c;
    public static final int haojia_video_white_right_arrow = 0x7f08011d;
    public static final int haojia_zhi_zero = 0x7f08011e;
    /**
     * Entries with the same name tail are still different ids. holder_comments is 0x7f080120,
     * while product_holder_comments is 0x7f080225; likewise holder_rate is 0x7f080122 and
     * product_holder_rate is 0x7f080226. A shared suffix never implies a shared number.
     */
    public static final int holder_comments = 0x7f080120;
    public static final int holder_dislike = 0x7f080121;
    public static final int holder_rate = 0x7f080122;
    public static final int holder_tag_bg_grey = 0x7f080123;
    public static final int holder_tag_bg_orange = 0x7f080124;
    public static final int holder_tag_bg_red_frame = 0x7f080125;
    public static final int ic_action_share = 0x7f080126;
    public static final int ic_album_mute = 0x7f080127;
    public static final int ic_album_tag_disable = 0x7f080128;
    public static final int ic_album_tag_enable = 0x7f080129;
    public static final int ic_album_voice = 0x7f08012a;
    public static final int ic_article_better_comment_3dp = 0x7f08012b;
    public static final int ic_bask_publish = 0x7f08012c;
    public static final int ic_bask_rating_half = 0x7f08012d;
    public static final int ic_bask_rating_normal = 0x7f08012e;
    public static final int ic_bask_rating_select = 0x7f08012f;
    public static final int ic_bask_tag_brand = 0x7f080130;
    public static final int ic_brightness_curve_point = 0x7f080131;
    public static final int ic_clock_black_24dp = 0x7f080132;
    public static final int ic_compat_close = 0x7f080133;
    public static final int ic_compat_empty = 0x7f080134;
    public static final int ic_compat_plus = 0x7f080135;
    public static final int ic_filter_more = 0x7f080136;
    public static final int ic_img_delete = 0x7f080137;
    public static final int ic_img_download = 0x7f080138;
    public static final int ic_img_share = 0x7f080139;
    public static final int ic_keyboard_black_24dp = 0x7f08013a;
    public static final int ic_lanmu_fire = 0x7f08013b;
    public static final int ic_launcher_background = 0x7f08013c;
    public static final int ic_login_close = 0x7f08013d;
    public static final int ic_more_13dp = 0x7f08013e;
    public static final int ic_mtrl_checked_circle = 0x7f08013f;
    public static final int ic_mtrl_chip_checked_black = 0x7f080140;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080141;
    public static final int ic_mtrl_chip_close_circle = 0x7f080142;
    public static final int ic_newcomer_price = 0x7f080143;
    /**
     * ic_newcomer_price is 0x7f080143 and ic_rank is 0x7f08014a. The six values between them have
     * no field, which is another case where + 1 arithmetic leaves the named set.
     */
    public static final int ic_rank = 0x7f08014a;
    public static final int ic_sel = 0x7f08014b;
    /**
     * The eight numbered level ids run from 0x7f08014c for level 01 to 0x7f080153 for level 08,
     * with ic_user_vip_level_default next at 0x7f080154. Level n from 1 to 8 maps to
     * ic_user_vip_level_01 + (n - 1); for n = 5 this gives 0x7f080150, level 05. For n = 9 it
     * gives 0x7f080154, the default entry rather than a ninth level, and for n = 0 it gives
     * 0x7f08014b, which is ic_sel.
     */
    public static final int ic_user_vip_level_01 = 0x7f08014c;
    public static final int ic_user_vip_level_02 = 0x7f08014d;
    public static final int ic_user_vip_level_03 = 0x7f08014e;
    public static final int ic_user_vip_level_04 = 0x7f08014f;
    public static final int ic_user_vip_level_05 = 0x7f080150;
    public static final int ic_user_vip_level_06 = 0x7f080151;
    public static final int ic_user_vip_level_07 = 0x7f080152;
    public static final int ic_user_vip_level_08 = 0x7f080153;
    public static final int ic_user_vip_level_default = 0x7f080154;
    public static final int ic_white_back = 0x7f080155;
    public static final int ic_xuanzhong = 0x7f080157;
    /**
     * icon_48_select_nor and icon_48_select_sel are 0x7f080158 and 0x7f080159. Here, as elsewhere
     * in this table, the nor and sel suffixes name two states as two ids.
     */
    public static final int icon_48_select_nor = 0x7f080158;
    public static final int icon_48_select_sel = 0x7f080159;
    public static final int icon_72_navbar_arrow_back = 0x7f08015a;
    public static final int icon_ad_video_play = 0x7f08015d;
    public static final int icon_agree_agreement_login_checked = 0x7f08015e;
    public static final int icon_agree_agreement_login_normal = 0x7f08015f;
    /**
     * Gaps can be wide. icon_arrow_right_45_line_333333 is 0x7f080163, icon_back_96_nav_face is
     * 0x7f080168 and icon_bought_72_line_333333 is 0x7f08017a. The seventeen values between the
     * last two are named by no field.
     */
    public static final int icon_arrow_right_45_line_333333 = 0x7f080163;
    public static final int icon_back_96_nav_face = 0x7f080168;
    public static final int icon_bought_72_line_333333 = 0x7f08017a;
    public static final int icon_card_more = 0x7f08017c;
    public static final int icon_close_54_line_333333_login = 0x7f08017d;
    public static final int icon_close_90_popup = 0x7f08017e;
    public static final int icon_collect = 0x7f08017f;
    public static final int icon_collection_180_filled = 0x7f080180;
    public static final int icon_collection_180_line_333333 = 0x7f080181;
    public static final int icon_collection_72_line_333333 = 0x7f080182;
    public static final int icon_comment = 0x7f080183;
    public static final int icon_comment_72_line_333333 = 0x7f080184;
    public static final int icon_custom_refresh_circle = 0x7f080189;
    public static final int icon_custom_refresh_zhi = 0x7f08018a;
    public static final int icon_default_element = 0x7f08018b;
    public static final int icon_delete_63_face_login = 0x7f08018c;
    public static final int icon_dialog_close = 0x7f080195;
    public static final int icon_dislike_21_face_gray = 0x7f080196;
    public static final int icon_dislike_45_face_white = 0x7f080197;
    public static final int icon_favorite_pinglun = 0x7f080199;
    public static final int icon_footprint_72_line_333333 = 0x7f08019b;
    public static final int icon_hide_63_line_333333 = 0x7f08019d;
    /**
     * Each bottom tab icon comes as a _nor id and a _sel id one higher: home is
     * 0x7f08019e/0x7f08019f, mine 0x7f0801a4/0x7f0801a5, price 0x7f0801af/0x7f0801b0, shequ
     * 0x7f0801c6/0x7f0801c7 and wiki 0x7f0801cf/0x7f0801d0. The five pairs are spread apart, so
     * one _nor id cannot be derived from another. selector_tab_home at 0x7f08024b is a separate
     * entry again.
     */
    public static final int icon_home_84_bottom_tab_nor = 0x7f08019e;
    public static final int icon_home_84_bottom_tab_sel = 0x7f08019f;
    public static final int icon_login_change_mobile = 0x7f0801a0;
    public static final int icon_login_privinia = 0x7f0801a2;
    public static final int icon_login_wechat = 0x7f0801a3;
    public static final int icon_mine_84_bottom_tab_nor = 0x7f0801a4;
    public static final int icon_mine_84_bottom_tab_sel = 0x7f0801a5;
    public static final int icon_more_96_nav_face = 0x7f0801a6;
    public static final int icon_more_96_nav_face_haojia = 0x7f0801a7;
    /**
     * This agree pair at 0x7f0801a9 and 0x7f0801aa is a separate set from the pair at 0x7f08015e
     * and 0x7f08015f. The names differ by one word, while the ids differ by 0x4b, which is 75.
     */
    public static final int icon_onelogin_agree_agreement_login_checked = 0x7f0801a9;
    public static final int icon_onelogin_agree_agreement_login_normal = 0x7f0801aa;
    public static final int icon_praise_72_filled = 0x7f0801ad;
    public static final int icon_praise_72_line_333333 = 0x7f0801ae;
    public static final int icon_price_84_bottom_tab_nor = 0x7f0801af;
    public static final int icon_price_84_bottom_tab_sel = 0x7f0801b0;
    public static final int icon_red_circle = 0x7f0801b2;
    public static final int icon_remark_72_line_333333 = 0x7f0801b3;
    public static final int icon_report_180_line_333333 = 0x7f0801b5;
    public static final int icon_saas_share_circle = 0x7f0801b6;
    public static final int icon_saas_share_wechat = 0x7f0801b7;
    public static final int icon_search_72_nav_line_333333 = 0x7f0801b8;
    public static final int icon_search_72_nav_line_cccccc = 0x7f0801b9;
    public static final int icon_search_96_nav_face = 0x7f0801ba;
    public static final int icon_share_72_filled = 0x7f0801bc;
    public static final int icon_share_72_line_333333 = 0x7f0801bd;
    public static final int icon_share_96_nav_face = 0x7f0801be;
    /**
     * The share entries from icon_share_circle at 0x7f0801bf to icon_share_wechat at 0x7f0801c5
     * are seven consecutive ids, one per name. No id among them stands for a group, so a share
     * sheet that shows several targets reads several fields.
     */
    public static final int icon_share_circle = 0x7f0801bf;
    public static final int icon_share_image = 0x7f0801c0;
    public static final int icon_share_link = 0x7f0801c1;
    public static final int icon_share_qq = 0x7f0801c2;
    public static final int icon_share_reward_coin = 0x7f0801c3;
    public static final int icon_share_sina = 0x7f0801c4;
    public static final int icon_share_wechat = 0x7f0801c5;
    public static final int icon_shequ_84_bottom_tab_nor = 0x7f0801c6;
    public static final int icon_shequ_84_bottom_tab_sel = 0x7f0801c7;
    public static final int icon_show_63_line_333333 = 0x7f0801c8;
    public static final int icon_tobuy_72_line_333333 = 0x7f0801ca;
    public static final int icon_unzhi_72_line_333333 = 0x7f0801cc;
    public static final int icon_wiki_84_bottom_tab_nor = 0x7f0801cf;
    public static final int icon_wiki_84_bottom_tab_sel = 0x7f0801d0;
    public static final int icon_zan = 0x7f0801d1;
    public static final int icon_zhi = 0x7f0801d2;
    public static final int icon_zhi_72_line_333333 = 0x7f0801d3;
    public static final int icon_zhi_72_line_e62828 = 0x7f0801d4;
    public static final int img_hello_210x81_login = 0x7f0801d9;
    public static final int img_login_decoration_01 = 0x7f0801da;
    public static final int img_login_decoration_02 = 0x7f0801db;
    /**
     * The img_placeholder names carry sizes such as 1008x258 and 489x366, but the int encodes none
     * of that. The six entries are simply 0x7f0801dc to 0x7f0801e1, and size-based selection has
     * to map each size to its field.
     */
    public static final int img_placeholder_1008x258_white_saas = 0x7f0801dc;
    public static final int img_placeholder_489_white_saas = 0x7f0801dd;
    public static final int img_placeholder_489x366_white_saas = 0x7f0801de;
    public static final int img_placeholder_489x489_white = 0x7f0801df;
    public static final int img_placeholder_489x540_white_saas = 0x7f0801e0;
    public static final int img_placeholder_489x549_white = 0x7f0801e1;
    /**
     * The nine entries from 0x7f0801e5 to 0x7f0801ed come as normal and pressed pairs, each
     * followed by a btn_ or select_ entry of their own. The table stores no tie between a pair and
     * that combined entry.
     */
    public static final int kepler_back_normal = 0x7f0801e5;
    public static final int kepler_back_pressed = 0x7f0801e6;
    public static final int kepler_btn_back = 0x7f0801e7;
    public static final int kepler_btn_select_more = 0x7f0801e8;
    public static final int kepler_dialog_bk = 0x7f0801e9;
    public static final int kepler_dialog_button_ne = 0x7f0801ea;
    public static final int kepler_dialog_button_po = 0x7f0801eb;
    public static final int kepler_selcet_more_normal = 0x7f0801ec;
    public static final int kepler_selcet_more_pressed = 0x7f0801ed;
    public static final int list_selector = 0x7f0801ee;
    public static final int loading_avatar_default = 0x7f0801ef;
    public static final int loading_image_default = 0x7f0801f0;
    public static final int loading_image_wide_default = 0x7f0801f1;
    public static final int login_close = 0x7f0801f2;
    public static final int login_close_grey = 0x7f0801f3;
    public static final int material_cursor_drawable = 0x7f0801f4;
    public static final int material_ic_calendar_black_24dp = 0x7f0801f5;
    public static final int material_ic_clear_black_24dp = 0x7f0801f6;
    public static final int material_ic_edit_black_24dp = 0x7f0801f7;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801f8;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801f9;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801fa;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801fb;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801fc;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801fd;
    public static final int me_text_field = 0x7f0801fe;
    public static final int medal_default = 0x7f0801ff;
    public static final int mtrl_dialog_background = 0x7f080201;
    public static final int mtrl_dropdown_arrow = 0x7f080202;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080203;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080204;
    public static final int mtrl_ic_cancel = 0x7f080205;
    public static final int mtrl_ic_error = 0x7f080206;
    public static final int mtrl_popupmenu_background = 0x7f080207;
    public static final int mtrl_popupmenu_background_dark = 0x7f080208;
    public static final int mtrl_tabs_default_indicator = 0x7f080209;
    public static final int myself_btn_bg = 0x7f08020a;
    public static final int navigation_empty_icon = 0x7f08020b;
    public static final int neterror = 0x7f08020c;
    public static final int normal_1_2x = 0x7f08020d;
    public static final int normal_5_2x = 0x7f08020e;
    /**
     * The eleven notification_ ids run without a gap from 0x7f08020f to 0x7f080219, and
     * notify_panel_notification_icon_bg continues at 0x7f08021a. The _normal, _pressed and _low
     * forms are each their own constant.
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
    public static final int pass_check_b = 0x7f08021b;
    public static final int pic_empty_placeholder = 0x7f08021c;
    public static final int player_bottom_shadow = 0x7f08021d;
    public static final int player_top_shadow = 0x7f08021e;
    public static final int pressbar_color = 0x7f08021f;
    public static final int product_bg_left_corner_dark_blue_3dp = 0x7f080220;
    public static final int product_button_circle_red_wiki_quan = 0x7f080221;
    public static final int product_detail_sku_all_production = 0x7f080222;
    public static final int product_detail_sku_all_production_plus = 0x7f080223;
    public static final int product_haojia_zhi_zero = 0x7f080224;
    public static final int product_holder_comments = 0x7f080225;
    public static final int product_holder_rate = 0x7f080226;
    public static final int product_holder_tag_bg_red_frame = 0x7f080227;
    public static final int product_plus_price = 0x7f080228;
    public static final int product_rect_goods_bg = 0x7f080229;
    public static final int qa_more_gradient_bg = 0x7f08022a;
    public static final int rb_shop_line_tv_normal = 0x7f080230;
    public static final int rb_shop_line_tv_selected = 0x7f080231;
    public static final int rect_bg_f7f7_with_stroke_3dp = 0x7f080233;
    public static final int rect_goods_bg = 0x7f080235;
    public static final int rect_goods_bg_3dp = 0x7f080236;
    public static final int report_option_radio_button_selector = 0x7f080237;
    /**
     * retry_btn_default, retry_btn_press and retry_btn_selector are three consecutive ids,
     * 0x7f080238 to 0x7f08023a. The table records no link between the three; any relation between
     * them lives in the drawable content that the ids resolve to.
     */
    public static final int retry_btn_default = 0x7f080238;
    public static final int retry_btn_press = 0x7f080239;
    public static final int retry_btn_selector = 0x7f08023a;
    public static final int sdk_title_bg_with_shadow = 0x7f08023c;
    public static final int sdl_background_dark = 0x7f08023d;
    public static final int sdl_background_light = 0x7f08023e;
    /**
     * The six seclect_item_ ids run from 0x7f08023f to 0x7f080244. has_message at 0x7f08023f and
     * no_has_message at 0x7f080242 are three apart, so the two message states are not adjacent.
     */
    public static final int seclect_item_has_message = 0x7f08023f;
    public static final int seclect_item_history = 0x7f080240;
    public static final int seclect_item_logout = 0x7f080241;
    public static final int seclect_item_no_has_message = 0x7f080242;
    public static final int seclect_item_orderlist = 0x7f080243;
    public static final int seclect_item_serch = 0x7f080244;
    public static final int seekbar_progress_drawable = 0x7f080245;
    /**
     * select_1_2x and select_5_2x, at 0x7f080246 and 0x7f080247, pair by name with normal_1_2x and
     * normal_5_2x at 0x7f08020d and 0x7f08020e. The two ids in each pair are 0x39, or 57, apart.
     */
    public static final int select_1_2x = 0x7f080246;
    public static final int select_5_2x = 0x7f080247;
    public static final int select_bg = 0x7f080248;
    public static final int selector_comment_btn_bg = 0x7f080249;
    public static final int selector_tab_home = 0x7f08024b;
    public static final int selector_trade_btn_bg = 0x7f08024c;
    public static final int shadow_login_app_icon = 0x7f08024d;
    public static final int shadow_login_btn_red = 0x7f08024e;
    public static final int shadow_login_btn_white = 0x7f08024f;
    public static final int shape_22011_pic_index = 0x7f080250;
    public static final int shape_banner_tag_bg = 0x7f080252;
    public static final int shape_choose_photo_index = 0x7f080256;
    public static final int shape_choose_photo_index_no = 0x7f080257;
    public static final int shape_filter_grid = 0x7f08025e;
    public static final int shape_home_tab_bg = 0x7f080260;
    public static final int shape_login_dialog_bg = 0x7f080261;
    public static final int shape_search_bg = 0x7f080262;
    public static final int shape_special_item_bg = 0x7f080263;
    public static final int shape_video_no_time_bg = 0x7f080264;
    public static final int shape_white_bg_cr_6 = 0x7f080265;
    public static final int share_weixin_friends = 0x7f080267;
    public static final int shop_line_right_arrow = 0x7f080268;
    public static final int subscribe_rule_keyword_delete = 0x7f08026a;
    /**
     * The entries from 0x7f08026b to 0x7f08027d fill nineteen consecutive ids, with states such as
     * lock and unlock or volume max and min as separate fields. player_bottom_shadow and
     * player_top_shadow, at 0x7f08021d and 0x7f08021e, are different entries despite the shared
     * name tail.
     */
    public static final int superplayer_bottom_shadow = 0x7f08026b;
    public static final int superplayer_btn_back_play = 0x7f08026c;
    public static final int superplayer_ic_float_close = 0x7f08026d;
    public static final int superplayer_ic_light_max = 0x7f08026e;
    public static final int superplayer_ic_light_min = 0x7f08026f;
    public static final int superplayer_ic_play = 0x7f080270;
    public static final int superplayer_ic_player_lock = 0x7f080271;
    public static final int superplayer_ic_player_unlock = 0x7f080272;
    public static final int superplayer_ic_replay = 0x7f080273;
    public static final int superplayer_ic_vod_cover_top = 0x7f080274;
    public static final int superplayer_ic_vod_fullscreen = 0x7f080275;
    public static final int superplayer_ic_vod_more_normal = 0x7f080276;
    public static final int superplayer_ic_vod_pause_normal = 0x7f080277;
    public static final int superplayer_ic_vod_play_normal = 0x7f080278;
    public static final int superplayer_ic_vod_snapshot_normal = 0x7f080279;
    public static final int superplayer_ic_vod_thumb = 0x7f08027a;
    public static final int superplayer_ic_volume_max = 0x7f08027b;
    public static final int superplayer_ic_volume_min = 0x7f08027c;
    public static final int superplayer_top_shadow = 0x7f08027d;
    public static final int tag_round_black_selector = 0x7f08027e;
    public static final int tag_round_red_selector = 0x7f08027f;
    public static final int test_custom_background = 0x7f080280;
    /**
     * The three toast entries, toast_frame_day, toast_icon_default and toast_icon_warn, are
     * consecutive at 0x7f080281 to 0x7f080283. The frame and the icon are separate ids, so a toast
     * that shows both needs two fields.
     */
    public static final int toast_frame_day = 0x7f080281;
    public static final int toast_icon_default = 0x7f080282;
    public static final int toast_icon_warn = 0x7f080283;
    public static final int toobar_iv_back_selector = 0x7f080284;
    public static final int tooltip_frame_dark = 0x7f080285;
    public static final int tooltip_frame_light = 0x7f080286;
    public static final int top_b4e62828_corner3_bg = 0x7f080287;
    public static final int umcsdk_load_dot_white = 0x7f080288;
    public static final int user_login_wechat = 0x7f08028b;
    /**
     * The two seltelix_selector entries take 0x7f08028c and 0x7f08028d, right after the entry
     * above at 0x7f08028b. Ids still rise here even though these names sort before the shadow_ and
     * share_ entries alphabetically, so name order and id order cannot be assumed to agree.
     */
    public static final int seltelix_selector_fav = 0x7f08028c;
    public static final int seltelix_selector_zan = 0x7f08028d;
    public static final int v_bottom_sheet_tag = 0x7f08028e;
    public static final int video_start = 0x7f08028f;
    public static final int video_user_bg = 0x7f080290;
    public static final int weibosdk_common_shadow_top = 0x7f080291;
    public static final int weibosdk_empty_failed = 0x7f080292;
    public static final int white = 0x7f080293;
    public static final int wiki_all_brand_list_divider = 0x7f080294;
    public static final int wiki_product_marker_view_text_shape = 0x7f080295;
    public static final int worth_tag_f5 = 0x7f080296;
    public static final int worth_tag_orange = 0x7f080297;
    /**
     * The yunying_fd entries fd1_1, fd1_2, fd1_3, fd2, fd3 and fd5 take the six consecutive ids
     * 0x7f08029a to 0x7f08029f. fd5 sits directly after fd3, so the number in a name cannot be
     * turned into an offset.
     */
    public static final int yuanjiao = 0x7f080299;
    public static final int yunying_fd1_1 = 0x7f08029a;
    public static final int yunying_fd1_2 = 0x7f08029b;
    public static final int yunying_fd1_3 = 0x7f08029c;
    public static final int yunying_fd2 = 0x7f08029d;
    public static final int yunying_fd3 = 0x7f08029e;
    public static final int yunying_fd5 = 0x7f08029f;
    /**
     * zz_item_divider at 0x7f0802a1 and zz_toast_new_drawable at 0x7f0802a2 close the table at its
     * highest ids. The range from 0x7f080007 to 0x7f0802a2 holds 668 values but only 541 fields,
     * so 127 values in that range are named by no field here. A check that accepts an id just
     * because it falls within the range would accept those as well.
     */
    public static final int zz_item_divider = 0x7f0802a1;
    public static final int zz_toast_new_drawable = 0x7f0802a2;
}
