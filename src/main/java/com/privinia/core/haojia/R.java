package com.privinia.core.haojia;

public final class R {

  public static final class anim {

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

    public static final int zdm_dialog_exit = 0x7f010033;
  }

  public static final class animator {

    public static final int design_appbar_state_list_animator = 0x7f020000;

    public static final int design_fab_hide_motion_spec = 0x7f020001;

    public static final int design_fab_show_motion_spec = 0x7f020002;

    public static final int linear_indeterminate_line1_head_interpolator = 0x7f020003;

    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020004;

    public static final int linear_indeterminate_line2_head_interpolator = 0x7f020005;

    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020006;

    public static final int mtrl_btn_state_list_anim = 0x7f020007;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020008;

    public static final int mtrl_card_state_list_anim = 0x7f020009;

    public static final int mtrl_chip_state_list_anim = 0x7f02000a;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f02000b;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02000c;

    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02000d;

    public static final int mtrl_extended_fab_show_motion_spec = 0x7f02000e;

    public static final int mtrl_extended_fab_state_list_animator = 0x7f02000f;

    public static final int mtrl_fab_hide_motion_spec = 0x7f020010;

    public static final int mtrl_fab_show_motion_spec = 0x7f020011;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020012;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020013;
  }

  public static final class array {

    public static final int comment_filter_name_list = 0x7f030000;

    public static final int comment_filter_type_list = 0x7f030001;

    public static final int comment_report_arr_new = 0x7f030002;

    public static final int popup_menu_with_qr = 0x7f030003;
  }

  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int abc_allow_stacked_button_bar = 0x7f050001;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;

    public static final int circular_progress_indeterminate = 0x7f050003;

    public static final int default_circle_indicator_centered = 0x7f050004;

    public static final int default_circle_indicator_snap = 0x7f050005;

    public static final int default_line_indicator_centered = 0x7f050006;

    public static final int default_title_indicator_selected_bold = 0x7f050007;

    public static final int default_underline_indicator_fades = 0x7f050008;

    public static final int isQ = 0x7f050009;

    public static final int mtrl_btn_textappearance_all_caps = 0x7f05000a;
  }

  /**
   * Layout resource ids for this module, one int per layout file. Each value has the standard
   * Android form 0xPPTTEEEE: package byte, type byte, then entry index. All layouts here share
   * package 0x7F and type 0x0C.
   */
  public static final class layout {
      /**
       * 2131492864 is 0x7F0C0000, so this is entry 0 of the layout type. Later ids count up from
       * this base.
       */
      public static final int _zalert_adapter_text = 2131492864;
      public static final int _zalert_attach_popup_view = 2131492865;
      public static final int _zalert_center_confirm = 2131492866;
      public static final int _zalert_center_confirm_vertical = 2131492867;
      public static final int _zalert_dialog_view = 2131492868;
      public static final int _zalert_popup_list = 2131492869;
      public static final int abc_action_bar_title_item = 2131492870;
      public static final int abc_action_bar_up_container = 2131492871;
      public static final int abc_action_menu_item_layout = 2131492872;
      public static final int abc_action_menu_layout = 2131492873;
      public static final int abc_action_mode_bar = 2131492874;
      public static final int abc_action_mode_close_item_material = 2131492875;
      public static final int abc_activity_chooser_view = 2131492876;
      public static final int abc_activity_chooser_view_list_item = 2131492877;
      public static final int abc_alert_dialog_button_bar_material = 2131492878;
      public static final int abc_alert_dialog_material = 2131492879;
      public static final int abc_alert_dialog_title_material = 2131492880;
      public static final int abc_cascading_menu_item_layout = 2131492881;
      public static final int abc_dialog_title_material = 2131492882;
      public static final int abc_expanded_menu_layout = 2131492883;
      public static final int abc_list_menu_item_checkbox = 2131492884;
      public static final int abc_list_menu_item_icon = 2131492885;
      public static final int abc_list_menu_item_layout = 2131492886;
      public static final int abc_list_menu_item_radio = 2131492887;
      public static final int abc_popup_menu_header_item_layout = 2131492888;
      public static final int abc_popup_menu_item_layout = 2131492889;
      public static final int abc_screen_content_include = 2131492890;
      public static final int abc_screen_simple = 2131492891;
      public static final int abc_screen_simple_overlay_action_mode = 2131492892;
      public static final int abc_screen_toolbar = 2131492893;
      public static final int abc_search_dropdown_item_icons_2line = 2131492894;
      public static final int abc_search_view = 2131492895;
      public static final int abc_select_dialog_material = 2131492896;
      public static final int abc_tooltip = 2131492897;
      /**
       * Blank final with no initializer, so it is not a compile-time constant. It must be assigned
       * exactly once, in the static block below, or the class will not compile.
       */
      public static final int activity_haojia_detail;
      /**
       * Ids are not contiguous: 2131492898 and 2131492899 have no field here. Look ids up by name
       * and never compute one from a neighbour plus an offset.
       */
      public static final int activity_assist = 2131492900;
      public static final int activity_bask_img_video_browser = 2131492901;
      /**
       * Another gap, 2131492902 is skipped. Fields are sorted by name, but ids follow the resource
       * table, so names and numbers do not line up one to one.
       */
      public static final int activity_comment = 2131492903;
      public static final int activity_contain = 2131492904;
      public static final int activity_hybrid = 2131492907;
      public static final int activity_imagebrowser = 2131492908;
      public static final int activity_login = 2131492909;
      public static final int activity_login_by_account = 2131492910;
      public static final int activity_mobile_bind = 2131492913;
      public static final int activity_reset_password = 2131492918;
      public static final int activity_threepartylogin = 2131492923;
      public static final int activity_zdmweb = 2131492927;
      public static final int ali_auth_nqrview = 2131492928;
      public static final int ali_auth_qrview = 2131492929;
      public static final int ali_auth_sms_verification = 2131492930;
      public static final int baike_util_bar_layout = 2131492931;
      public static final int base_util_bar_layout = 2131492932;
      public static final int bask_list_head_view = 2131492934;
      public static final int bask_star_view = 2131492937;
      public static final int brand_index_list_item_header = 2131492938;
      public static final int buy_util_bar_layout = 2131492939;
      public static final int com_alibaba_bc_layout = 2131492940;
      public static final int com_alibc_auth_actiivty = 2131492941;
      public static final int com_taobao_nb_sdk_web_view_activity = 2131492942;
      public static final int com_taobao_nb_sdk_web_view_title_bar = 2131492943;
      public static final int comment_hor_filter_content = 2131492944;
      public static final int comment_hor_filter_item_line = 2131492945;
      public static final int comment_util_bar_layout = 2131492946;
      public static final int comment_zhi_checked_layout = 2131492947;
      public static final int common_dialog_base = 2131492948;
      public static final int common_dialog_content = 2131492949;
      public static final int common_dialog_footer_btn = 2131492950;
      public static final int community_comment_dialog_bottom = 2131492951;
      public static final int compat_holder_center_tag = 2131492952;
      public static final int compat_holder_title_tag = 2131492953;
      public static final int custom_dialog = 2131492954;
      public static final int default_empty_filter_layout = 2131492955;
      public static final int default_empty_layout = 2131492956;
      public static final int default_error_layout = 2131492957;
      public static final int default_loadding_layout = 2131492958;
      public static final int default_net_error_layout = 2131492959;
      public static final int default_no_location_layout = 2131492960;
      public static final int design_bottom_navigation_item = 2131492961;
      public static final int design_bottom_sheet_dialog = 2131492962;
      public static final int design_layout_snackbar = 2131492963;
      public static final int design_layout_snackbar_include = 2131492964;
      public static final int design_layout_tab_icon = 2131492965;
      public static final int design_layout_tab_text = 2131492966;
      public static final int design_menu_item_action_area = 2131492967;
      public static final int design_navigation_item = 2131492968;
      public static final int design_navigation_item_header = 2131492969;
      public static final int design_navigation_item_separator = 2131492970;
      public static final int design_navigation_item_subheader = 2131492971;
      public static final int design_navigation_menu = 2131492972;
      public static final int design_navigation_menu_item = 2131492973;
      public static final int design_text_input_end_icon = 2131492974;
      public static final int design_text_input_start_icon = 2131492975;
      public static final int detail_haojia_tool_bar = 2131492978;
      public static final int dialog_bottom_sheet_catalog = 2131492982;
      public static final int dialog_comment_more = 2131492986;
      public static final int dialog_common_progress = 2131492987;
      public static final int dialog_detail_more = 2131492988;
      public static final int dialog_part_button = 2131492989;
      public static final int dialog_part_button_panel = 2131492990;
      public static final int dialog_part_button_separator = 2131492991;
      public static final int dialog_part_button_separator_vertical = 2131492992;
      public static final int dialog_part_button_vertical = 2131492993;
      public static final int dialog_part_custom = 2131492994;
      public static final int dialog_part_divider = 2131492995;
      public static final int dialog_part_list = 2131492996;
      public static final int dialog_part_list_item = 2131492997;
      public static final int dialog_part_list_item_left = 2131492998;
      public static final int dialog_part_message = 2131492999;
      public static final int dialog_part_title = 2131493000;
      public static final int dialog_pcaptcha = 2131493001;
      public static final int dialog_progress = 2131493002;
      public static final int dialogloading = 2131493003;
      public static final int empty_holder_layout = 2131493004;
      public static final int feature_home_layout = 2131493005;
      public static final int filter_bar_fragment = 2131493006;
      public static final int filter_bottom = 2131493007;
      public static final int filter_drawer = 2131493008;
      public static final int flovercommenthird = 2131493009;
      /**
       * Blank final assigned in the static block, like activity_haojia_detail. Changing its value
       * there takes effect without recompiling callers.
       */
      public static final int fragment_dialog_selection_guide;
      /**
       * Blank final, set in the static block to 2131493016, the entry right after
       * fragment_dialog_selection_guide's 2131493015.
       */
      public static final int fragment_haojia_detail;
      /**
       * Holds a literal initializer, so javac copies 2131493013 into every caller at compile time. A
       * changed id only reaches callers once they are rebuilt.
       */
      public static final int fragment_detail_haojia_base = 2131493013;
      public static final int fragment_login_bottom_sheet_dialog = 2131493018;
      public static final int fragment_reset_password_bottom_sheet_dialog = 2131493024;
      public static final int fragment_search_action_bar = 2131493025;
      public static final int fragment_simple_action_bar = 2131493028;
      public static final int gt3_ll_geetest_view = 2131493030;
      public static final int gt3_overtime_progressdialog = 2131493031;
      public static final int gt3_success_progressdialog = 2131493032;
      public static final int gt3_wait_progressdialog = 2131493033;
      public static final int gt_activity_one_login = 2131493034;
      public static final int gt_activity_one_login_web = 2131493035;
      public static final int gt_one_login_nav = 2131493036;
      public static final int haojia_comment_dialog_bottom = 2131493037;
      public static final int haojia_comment_dialog_top = 2131493038;
      public static final int haojia_detail_bottom_dialog_item = 2131493039;
      public static final int haojia_video_controller_window = 2131493040;
      /**
       * The number in a holder_ name is part of the resource name and is not the id. holder_12025 is
       * entry 0xB1 (2131493041 - 2131492864 = 177).
       */
      public static final int holder_12025 = 2131493041;
      public static final int holder_20001 = 2131493042;
      public static final int holder_21001 = 2131493043;
      public static final int holder_21001_vs_guide = 2131493044;
      public static final int holder_22001 = 2131493045;
      public static final int holder_22003 = 2131493046;
      public static final int holder_22010 = 2131493047;
      public static final int holder_22011 = 2131493048;
      public static final int holder_22012 = 2131493049;
      public static final int holder_22013 = 2131493050;
      public static final int holder_22022 = 2131493051;
      public static final int holder_23005 = 2131493052;
      public static final int holder_25015 = 2131493053;
      public static final int holder_27001 = 2131493054;
      public static final int holder_28001 = 2131493055;
      public static final int holder_28002 = 2131493056;
      public static final int holder_29001 = 2131493057;
      public static final int holder_29002 = 2131493058;
      public static final int holder_29003 = 2131493059;
      public static final int holder_banner_inner_item_layout = 2131493060;
      public static final int holder_catalog = 2131493061;
      public static final int holder_catalog_sub = 2131493062;
      public static final int holder_center_tag = 2131493063;
      public static final int holder_refresh_layout = 2131493071;
      public static final int holder_tag = 2131493073;
      public static final int home_banner = 2131493074;
      public static final int index_list_select_item = 2131493075;
      public static final int item_bask_img_video = 2131493076;
      public static final int item_big_img = 2131493077;
      public static final int item_filter_cat_primary = 2131493078;
      public static final int item_filter_cat_secondary = 2131493079;
      public static final int item_filter_cat_tertiary = 2131493080;
      public static final int item_filter_sort_price = 2131493081;
      public static final int item_grid_layout = 2131493082;
      public static final int item_layout_comment = 2131493083;
      public static final int item_layout_more_sub_comment = 2131493084;
      public static final int item_layout_sub_comment = 2131493085;
      public static final int item_shequ_normal_tag = 2131493087;
      public static final int item_shequ_worth_tag = 2131493088;
      public static final int item_tab_layout = 2131493089;
      public static final int kepler_mid_lin = 2131493090;
      public static final int kepler_simple_dialog_lay = 2131493091;
      public static final int label_item = 2131493092;
      public static final int layout_bask_tagview = 2131493094;
      public static final int layout_bask_wiki_tagview = 2131493095;
      /**
       * Blank final, set in the static block to 2131493099. That is one below layout_dialog_qr's
       * 2131493100 even though it is declared as a separate field above it.
       */
      public static final int layout_dialog_coupon_code;
      public static final int layout_dialog_qr = 2131493100;
      /**
       * Blank final, set in the static block to 2131493101, between layout_dialog_qr (2131493100)
       * and layout_error (2131493102).
       */
      public static final int layout_dialog_tips;
      public static final int layout_error = 2131493102;
      public static final int layout_gujia = 2131493103;
      public static final int layout_loading = 2131493104;
      public static final int layout_login_input_mobile = 2131493105;
      public static final int layout_login_input_mobile_verification_code = 2131493106;
      public static final int layout_login_password_login = 2131493107;
      public static final int layout_ptr_footer = 2131493108;
      public static final int layout_ptr_header = 2131493109;
      public static final int layout_tab = 2131493110;
      public static final int layout_tab_bottom = 2131493111;
      public static final int layout_tab_left = 2131493112;
      public static final int layout_tab_right = 2131493113;
      public static final int layout_tab_segment = 2131493114;
      public static final int layout_tab_top = 2131493115;
      public static final int layout_title_onelogin = 2131493116;
      public static final int layout_zzhome_nav = 2131493119;
      public static final int layout_zzhome_nav_tab = 2131493120;
      public static final int linear_feature_layout = 2131493121;
      public static final int load_error_new = 2131493122;
      public static final int load_failed = 2131493123;
      public static final int loadfailed_layout = 2131493124;
      public static final int loading_progress_trans = 2131493125;
      public static final int material_chip_input_combo = 2131493126;
      public static final int material_clock_display = 2131493127;
      public static final int material_clock_display_divider = 2131493128;
      public static final int material_clock_period_toggle = 2131493129;
      public static final int material_clock_period_toggle_land = 2131493130;
      public static final int material_clockface_textview = 2131493131;
      public static final int material_clockface_view = 2131493132;
      public static final int material_radial_view_group = 2131493133;
      public static final int material_textinput_timepicker = 2131493134;
      public static final int material_time_chip = 2131493135;
      public static final int material_time_input = 2131493136;
      public static final int material_timepicker = 2131493137;
      public static final int material_timepicker_dialog = 2131493138;
      public static final int material_timepicker_textinput_display = 2131493139;
      public static final int more_select_item = 2131493140;
      public static final int mtrl_alert_dialog = 2131493141;
      public static final int mtrl_alert_dialog_actions = 2131493142;
      public static final int mtrl_alert_dialog_title = 2131493143;
      public static final int mtrl_alert_select_dialog_item = 2131493144;
      public static final int mtrl_alert_select_dialog_multichoice = 2131493145;
      public static final int mtrl_alert_select_dialog_singlechoice = 2131493146;
      public static final int mtrl_calendar_day = 2131493147;
      public static final int mtrl_calendar_day_of_week = 2131493148;
      public static final int mtrl_calendar_days_of_week = 2131493149;
      public static final int mtrl_calendar_horizontal = 2131493150;
      public static final int mtrl_calendar_month = 2131493151;
      public static final int mtrl_calendar_month_labeled = 2131493152;
      public static final int mtrl_calendar_month_navigation = 2131493153;
      public static final int mtrl_calendar_months = 2131493154;
      public static final int mtrl_calendar_vertical = 2131493155;
      public static final int mtrl_calendar_year = 2131493156;
      public static final int mtrl_layout_snackbar = 2131493157;
      public static final int mtrl_layout_snackbar_include = 2131493158;
      public static final int mtrl_picker_actions = 2131493159;
      public static final int mtrl_picker_dialog = 2131493160;
      public static final int mtrl_picker_fullscreen = 2131493161;
      public static final int mtrl_picker_header_dialog = 2131493162;
      public static final int mtrl_picker_header_fullscreen = 2131493163;
      public static final int mtrl_picker_header_selection_text = 2131493164;
      public static final int mtrl_picker_header_title_text = 2131493165;
      public static final int mtrl_picker_header_toggle = 2131493166;
      public static final int mtrl_picker_text_input_date = 2131493167;
      public static final int mtrl_picker_text_input_date_range = 2131493168;
      public static final int neterror_layout = 2131493169;
      public static final int new_wiki_shop_item = 2131493170;
      public static final int notification_action = 2131493171;
      public static final int notification_action_tombstone = 2131493172;
      public static final int notification_media_action = 2131493173;
      public static final int notification_media_cancel_action = 2131493174;
      public static final int notification_template_big_media = 2131493175;
      public static final int notification_template_big_media_custom = 2131493176;
      public static final int notification_template_big_media_narrow = 2131493177;
      public static final int notification_template_big_media_narrow_custom = 2131493178;
      public static final int notification_template_custom_big = 2131493179;
      public static final int notification_template_icon_group = 2131493180;
      public static final int notification_template_lines_media = 2131493181;
      public static final int notification_template_media = 2131493182;
      public static final int notification_template_media_custom = 2131493183;
      public static final int notification_template_part_chronometer = 2131493184;
      public static final int notification_template_part_time = 2131493185;
      public static final int popup_filter_cat = 2131493186;
      public static final int popup_filter_grid_view = 2131493187;
      public static final int popup_filter_sort_price = 2131493188;
      public static final int popwindow_product_list_select = 2131493190;
      public static final int reply_comment_dialog_top = 2131493192;
      public static final int report_option_haojia = 2131493193;
      public static final int report_option_item = 2131493194;
      public static final int report_option_shequ = 2131493195;
      public static final int sdk_title_layout = 2131493203;
      public static final int search_layout = 2131493204;
      public static final int select_dialog_item_material = 2131493205;
      public static final int select_dialog_multichoice_material = 2131493206;
      public static final int select_dialog_singlechoice_material = 2131493207;
      public static final int sensors_analytics_debug_mode_dialog_content = 2131493208;
      public static final int sensors_analytics_dialog_loading = 2131493209;
      public static final int sheet_dialog_detail_buy_new = 2131493211;
      public static final int sheet_dialog_report = 2131493213;
      public static final int sheet_dialog_report_item = 2131493214;
      public static final int sheet_dialog_shop_line = 2131493215;
      public static final int shequ_feed_bottom_layout = 2131493216;
      public static final int shortcut_item_layout = 2131493217;
      public static final int simple_comment_dialog = 2131493218;
      public static final int super_vod_player_view = 2131493219;
      public static final int superplayer_layout_new_vod_snap = 2131493220;
      public static final int superplayer_more_popup_view = 2131493221;
      public static final int superplayer_quality_item_view = 2131493222;
      public static final int superplayer_video_progress_layout = 2131493223;
      public static final int superplayer_video_volume_brightness_progress_layout = 2131493224;
      public static final int superplayer_vod_player_float = 2131493225;
      public static final int superplayer_vod_player_fullscreen = 2131493226;
      public static final int superplayer_vod_player_window = 2131493227;
      public static final int superplayer_vod_view = 2131493228;
      public static final int support_simple_spinner_dropdown_item = 2131493229;
      public static final int tab_layout = 2131493231;
      public static final int test_action_chip = 2131493232;
      /**
       * Test layouts keep their own ids in this table, so removing them would not renumber any of
       * the shown fields. Each field carries its own literal value.
       */
      public static final int test_chip_zero_corner_radius = 2131493233;
      public static final int test_design_checkbox = 2131493234;
      public static final int test_design_radiobutton = 2131493235;
      public static final int test_reflow_chipgroup = 2131493236;
      public static final int test_toolbar = 2131493237;
      public static final int test_toolbar_custom_background = 2131493238;
      public static final int test_toolbar_elevation = 2131493239;
      public static final int test_toolbar_surface = 2131493240;
      public static final int text_view_with_line_height_from_appearance = 2131493241;
      public static final int text_view_with_line_height_from_layout = 2131493242;
      public static final int text_view_with_line_height_from_style = 2131493243;
      public static final int text_view_with_theme_line_height = 2131493244;
      public static final int text_view_without_line_height = 2131493245;
      public static final int toast_layout = 2131493246;
      public static final int toolbar_actionbar = 2131493247;
      public static final int trade_util_bar_layout = 2131493248;
      public static final int util_bar_layout = 2131493249;
      public static final int util_bar_view = 2131493250;
      public static final int util_bar_view_checked = 2131493251;
      public static final int video_start = 2131493252;
      public static final int view_discount_effective = 2131493253;
      public static final int view_holder_grid_2 = 2131493254;
      public static final int view_holder_linear_1 = 2131493255;
      public static final int view_holder_linear_2 = 2131493256;
      public static final int view_holder_section = 2131493257;
      public static final int view_holder_section_item = 2131493258;
      public static final int view_holder_shortcut_layout = 2131493259;
      public static final int view_holder_title_style_layout = 2131493260;
      public static final int viewgroup_web_contain = 2131493263;
      public static final int web_bottom_layout = 2131493264;
      public static final int wiki_marker_view_shop_line = 2131493265;
      public static final int worth_tag_view_layout = 2131493267;
      public static final int zdm_common_share = 2131493268;
      public static final int zdmweb_error_page_default = 2131493269;
      public static final int zdmweb_view_toorbar = 2131493270;
      public static final int zz_toast_layout = 2131493271;

      // Assigned here so callers read the value at runtime instead of inlining it
      static {
          // Each blank final above gets exactly one assignment here. A second assignment, or a
          // missing one, is a compile error. The values must stay unique among all layout ids.
          activity_haojia_detail = 2131492906;
          fragment_dialog_selection_guide = 2131493015;
          fragment_haojia_detail = 2131493016;
          layout_dialog_coupon_code = 2131493099;
          // Fields read before this block finishes see 0, so nothing in this class may use these ids
          // during its own static initialisation.
          layout_dialog_tips = 2131493101;
      }
  }

  /**
   * Menu resource ids, type byte 0x0D: 2131558400 is 0x7F0D0000, entry 0. Values are inlined into
   * callers at compile time.
   */
  public static final class menu {
      public static final int browser_over_flow = 2131558400;
      public static final int menu_simple_actionbar = 2131558401;
      public static final int share = 2131558402;
      public static final int zdmweb_menu_base = 2131558403;
  }

  /**
   * Mipmap resource ids, type byte 0x0E: 2131623936 is 0x7F0E0000. Ids skip some entries
   * (2131623940, 2131623942), so do not derive one from another.
   */
  public static final class mipmap {
      public static final int gt3logogray = 2131623936;
      public static final int gt3logogreen = 2131623937;
      public static final int gt3logored = 2131623938;
      public static final int ic_launcher = 2131623939;
      public static final int ic_launcher_round = 2131623941;
      public static final int zdmweb_back = 2131623943;
      public static final int zdmweb_close = 2131623944;
      public static final int zdmweb_cover = 2131623945;
      public static final int zdmweb_more = 2131623946;
      public static final int zdmweb_refresh = 2131623947;
      public static final int zdmweb_share = 2131623948;
      public static final int zdmweb_show = 2131623949;
  }

  /**
   * Plurals resource id, type byte 0x0F: 2131689472 is 0x7F0F0000, entry 0.
   */
  public static final class plurals {
      public static final int mtrl_badge_content_description = 2131689472;
  }

  /**
   * Raw resource id, type byte 0x10: 2131755008 is 0x7F100000, entry 0.
   */
  public static final class raw {
      public static final int keep = 2131755008;
  }

  // the deal page's views, texts and dialog style
  public static final class id {
    public static final int frame_layout = 0x7f090721;
    public static final int main_layout = 0x7f090722;
    // the dialogs' views
    public static final int iv_close = 0x7f0901f9;
    public static final int recyclerview = 0x7f090311;
    public static final int tap_view = 0x7f090414;
    public static final int tv_content = 0x7f09047a;
    public static final int tv_left = 0x7f0904aa;
    public static final int tv_right = 0x7f0904e1;
    public static final int tv_sure = 0x7f090623;
    public static final int tv_title = 0x7f090501;
  }

  public static final class drawable {
    public static final int icon_bottom_sheet_draging = 0x7f080323;
    public static final int icon_bottom_sheet_expanded = 0x7f080324;
  }

  public static final class string {
    public static final int article_id_error = 0x7f11007c;
    public static final int video_net_mobile_work = 0x7f11019c;
  }

  public static final class style {
    public static final int common_dialog = 0x7f120721;
    public static final int selection_dialog_style = 0x7f120223;
  }
}
