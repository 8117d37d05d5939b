package com.privinia.core.utilebar;

public final class R {
    public static final class layout {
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
        public static final int activity_contain = 2131492904;
        public static final int activity_zdmweb = 2131492927;
        public static final int baike_util_bar_layout = 2131492931;
        public static final int base_util_bar_layout = 2131492932;
        public static final int buy_util_bar_layout = 2131492939;
        public static final int comment_hor_filter_content = 2131492944;
        public static final int comment_hor_filter_item_line = 2131492945;
        public static final int comment_util_bar_layout = 2131492946;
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
        public static final int dialog_bottom_sheet_catalog = 2131492982;
        public static final int filter_bar_fragment = 2131493006;
        public static final int filter_bottom = 2131493007;
        public static final int holder_catalog = 2131493061;
        public static final int holder_catalog_sub = 2131493062;
        public static final int holder_tag = 2131493073;
        public static final int item_filter_cat_primary = 2131493078;
        public static final int item_filter_cat_secondary = 2131493079;
        public static final int item_filter_cat_tertiary = 2131493080;
        public static final int item_filter_sort_price = 2131493081;
        public static final int label_item = 2131493092;
        public static final int layout_dialog_qr = 2131493100;
        public static final int layout_error = 2131493102;
        public static final int layout_loading = 2131493104;
        public static final int layout_ptr_footer = 2131493108;
        public static final int layout_ptr_header = 2131493109;
        public static final int layout_tab = 2131493110;
        public static final int layout_tab_bottom = 2131493111;
        public static final int layout_tab_left = 2131493112;
        public static final int layout_tab_right = 2131493113;
        public static final int layout_tab_segment = 2131493114;
        public static final int layout_tab_top = 2131493115;
        public static final int load_error_new = 2131493122;
        public static final int loadfailed_layout = 2131493124;
        public static final int loading_progress_trans = 2131493125;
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
        public static final int notification_action = 2131493171;
        public static final int notification_action_tombstone = 2131493172;
        public static final int notification_template_custom_big = 2131493179;
        public static final int notification_template_icon_group = 2131493180;
        public static final int notification_template_part_chronometer = 2131493184;
        public static final int notification_template_part_time = 2131493185;
        public static final int popup_filter_cat = 2131493186;
        public static final int popup_filter_sort_price = 2131493188;
        public static final int select_dialog_item_material = 2131493205;
        public static final int select_dialog_multichoice_material = 2131493206;
        public static final int select_dialog_singlechoice_material = 2131493207;
        public static final int support_simple_spinner_dropdown_item = 2131493229;
        public static final int test_action_chip = 2131493232;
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
        public static final int toolbar_actionbar = 2131493247;
        public static final int trade_util_bar_layout = 2131493248;
        public static final int util_bar_layout = 2131493249;
        public static final int util_bar_view = 2131493250;
        public static final int util_bar_view_checked = 2131493251;
        public static final int viewgroup_web_contain = 2131493263;
        public static final int wiki_marker_view_shop_line = 2131493265;
        public static final int zdmweb_error_page_default = 2131493269;
        public static final int zdmweb_view_toorbar = 2131493270;
        public static final int zz_toast_layout = 2131493271;
    }

    public static final class menu {
        public static final int zdmweb_menu_base = 2131558403;
    }

    public static final class mipmap {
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

    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131689472;
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 2131820569;
        public static final int abc_action_bar_up_description = 2131820570;
        public static final int abc_action_menu_overflow_description = 2131820571;
        public static final int abc_action_mode_done = 2131820572;
        public static final int abc_activity_chooser_view_see_all = 2131820573;
        public static final int abc_activitychooserview_choose_application = 2131820574;
        public static final int abc_capital_off = 2131820575;
        public static final int abc_capital_on = 2131820576;
        public static final int abc_menu_alt_shortcut_label = 2131820577;
        public static final int abc_menu_ctrl_shortcut_label = 2131820578;
        public static final int abc_menu_delete_shortcut_label = 2131820579;
        public static final int abc_menu_enter_shortcut_label = 2131820580;
        public static final int abc_menu_function_shortcut_label = 2131820581;
        public static final int abc_menu_meta_shortcut_label = 2131820582;
        public static final int abc_menu_shift_shortcut_label = 2131820583;
        public static final int abc_menu_space_shortcut_label = 2131820584;
        public static final int abc_menu_sym_shortcut_label = 2131820585;
        public static final int abc_prepend_shortcut_label = 2131820586;
        public static final int abc_search_hint = 2131820587;
        public static final int abc_searchview_description_clear = 2131820588;
        public static final int abc_searchview_description_query = 2131820589;
        public static final int abc_searchview_description_search = 2131820590;
        public static final int abc_searchview_description_submit = 2131820591;
        public static final int abc_searchview_description_voice = 2131820592;
        public static final int abc_shareactionprovider_share_with = 2131820593;
        public static final int abc_shareactionprovider_share_with_application = 2131820594;
        public static final int abc_toolbar_collapse_description = 2131820595;
        public static final int app_name = 2131820666;
        public static final int appbar_scrolling_view_behavior = 2131820667;
        public static final int bottom_sheet_behavior = 2131820700;
        public static final int bought = 2131820702;
        public static final int character_counter_content_description = 2131820706;
        public static final int character_counter_overflowed_content_description = 2131820707;
        public static final int character_counter_pattern = 2131820708;
        public static final int chip_text = 2131820710;
        public static final int clear_text_end_icon_content_description = 2131820711;
        public static final int comment = 2131820728;
        public static final int compat_net_error_msg = 2131820738;
        public static final int default_net_error_msg = 2131820740;
        public static final int dian_ping = 2131820745;
        public static final int error_btn = 2131820747;
        public static final int error_content = 2131820748;
        public static final int error_icon_content_description = 2131820749;
        public static final int exposed_dropdown_menu_content_description = 2131820751;
        public static final int fab_transformation_scrim_behavior = 2131820752;
        public static final int fab_transformation_sheet_behavior = 2131820753;
        public static final int favorite = 2131820754;
        public static final int hide_bottom_view_on_scroll_behavior = 2131820776;
        public static final int icon_content_description = 2131820779;
        public static final int item_view_role_description = 2131820783;
        public static final int material_slider_range_end = 2131820806;
        public static final int material_slider_range_start = 2131820807;
        public static final int mtrl_badge_numberless_content_description = 2131820838;
        public static final int mtrl_chip_close_icon_content_description = 2131820839;
        public static final int mtrl_exceed_max_badge_number_content_description = 2131820840;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131820841;
        public static final int mtrl_picker_a11y_next_month = 2131820842;
        public static final int mtrl_picker_a11y_prev_month = 2131820843;
        public static final int mtrl_picker_announce_current_selection = 2131820844;
        public static final int mtrl_picker_cancel = 2131820845;
        public static final int mtrl_picker_confirm = 2131820846;
        public static final int mtrl_picker_date_header_selected = 2131820847;
        public static final int mtrl_picker_date_header_title = 2131820848;
        public static final int mtrl_picker_date_header_unselected = 2131820849;
        public static final int mtrl_picker_day_of_week_column_header = 2131820850;
        public static final int mtrl_picker_invalid_format = 2131820851;
        public static final int mtrl_picker_invalid_format_example = 2131820852;
        public static final int mtrl_picker_invalid_format_use = 2131820853;
        public static final int mtrl_picker_invalid_range = 2131820854;
        public static final int mtrl_picker_navigate_to_year_description = 2131820855;
        public static final int mtrl_picker_out_of_range = 2131820856;
        public static final int mtrl_picker_range_header_only_end_selected = 2131820857;
        public static final int mtrl_picker_range_header_only_start_selected = 2131820858;
        public static final int mtrl_picker_range_header_selected = 2131820859;
        public static final int mtrl_picker_range_header_title = 2131820860;
        public static final int mtrl_picker_range_header_unselected = 2131820861;
        public static final int mtrl_picker_save = 2131820862;
        public static final int mtrl_picker_text_input_date_hint = 2131820863;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2131820864;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2131820865;
        public static final int mtrl_picker_text_input_day_abbr = 2131820866;
        public static final int mtrl_picker_text_input_month_abbr = 2131820867;
        public static final int mtrl_picker_text_input_year_abbr = 2131820868;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820869;
        public static final int mtrl_picker_toggle_to_day_selection = 2131820870;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2131820871;
        public static final int mtrl_picker_toggle_to_year_selection = 2131820872;
        public static final int no_data_btn = 2131820873;
        public static final int password_toggle_content_description = 2131820879;
        public static final int path_password_eye = 2131820880;
        public static final int path_password_eye_mask_strike_through = 2131820881;
        public static final int path_password_eye_mask_visible = 2131820882;
        public static final int path_password_strike_through = 2131820883;
        public static final int scored = 2131820901;
        public static final int search_menu_title = 2131820905;
        public static final int share = 2131820915;
        public static final int srl_component_falsify = 2131820917;
        public static final int srl_content_empty = 2131820918;
        public static final int status_bar_notification_info_overflow = 2131820919;
        public static final int thumb_up = 2131820932;
        public static final int toast_network_error = 2131820938;
        public static final int unscored = 2131820945;
        public static final int util_bar_alert = 2131820950;
        public static final int util_bar_buy_btn_text = 2131820951;
        public static final int util_bar_comment_btn_text = 2131820952;
        public static final int util_bar_trade_btn_text = 2131820953;
        public static final int want = 2131820958;
        public static final int want_tips = 2131820959;
        public static final int worth = 2131820966;
        public static final int zdmweb_leave = 2131820971;
        public static final int zdmweb_leave_app_and_go_other_page = 2131820972;
        public static final int zdmweb_tips = 2131820973;
    }

    public static final class xml {
        public static final int standalone_badge = 2132017156;
        public static final int standalone_badge_gravity_bottom_end = 2132017157;
        public static final int standalone_badge_gravity_bottom_start = 2132017158;
        public static final int standalone_badge_gravity_top_start = 2132017159;
        public static final int standalone_badge_offset = 2132017160;
    }

    /**
     * Holds drawable resource IDs as int constants, one per drawable name. Each value must equal the
     * ID that the packaged resource table gives the drawable of the same name. If they differ, a
     * lookup loads a different drawable or throws Resources.NotFoundException.
     */
    public static final class drawable {
        /**
         * 2131230727 is 0x7F080007 in hex. Every value in this class shares the upper 16 bits 0x7F08
         * and differs only in the low 16-bit entry index, which is 7 here. In Android resource IDs the
         * top byte is the package and the next byte is the resource type.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

        public static final int abc_action_bar_item_background_material = 2131230728;

        public static final int abc_btn_borderless_material = 2131230729;

        public static final int abc_btn_check_material = 2131230730;

        public static final int abc_btn_check_material_anim = 2131230731;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

        public static final int abc_btn_colored_material = 2131230734;

        public static final int abc_btn_default_mtrl_shape = 2131230735;

        public static final int abc_btn_radio_material = 2131230736;

        public static final int abc_btn_radio_material_anim = 2131230737;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

        public static final int abc_cab_background_internal_bg = 2131230742;

        public static final int abc_cab_background_top_material = 2131230743;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

        public static final int abc_control_background_material = 2131230745;

        public static final int abc_dialog_material_background = 2131230746;

        public static final int abc_edit_text_material = 2131230747;

        public static final int abc_ic_ab_back_material = 2131230748;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

        public static final int abc_ic_clear_material = 2131230750;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

        public static final int abc_ic_go_search_api_material = 2131230752;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

        public static final int abc_ic_menu_overflow_material = 2131230755;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

        public static final int abc_ic_search_api_material = 2131230759;

        public static final int abc_ic_star_black_16dp = 2131230760;

        public static final int abc_ic_star_black_36dp = 2131230761;

        public static final int abc_ic_star_black_48dp = 2131230762;

        public static final int abc_ic_star_half_black_16dp = 2131230763;

        public static final int abc_ic_star_half_black_36dp = 2131230764;

        public static final int abc_ic_star_half_black_48dp = 2131230765;

        public static final int abc_ic_voice_search_api_material = 2131230766;

        public static final int abc_item_background_holo_dark = 2131230767;

        public static final int abc_item_background_holo_light = 2131230768;

        public static final int abc_list_divider_material = 2131230769;

        public static final int abc_list_divider_mtrl_alpha = 2131230770;

        public static final int abc_list_focused_holo = 2131230771;

        public static final int abc_list_longpressed_holo = 2131230772;

        public static final int abc_list_pressed_holo_dark = 2131230773;

        public static final int abc_list_pressed_holo_light = 2131230774;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

        public static final int abc_list_selector_background_transition_holo_light = 2131230776;

        public static final int abc_list_selector_disabled_holo_dark = 2131230777;

        public static final int abc_list_selector_disabled_holo_light = 2131230778;

        public static final int abc_list_selector_holo_dark = 2131230779;

        public static final int abc_list_selector_holo_light = 2131230780;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

        public static final int abc_popup_background_mtrl_mult = 2131230782;

        public static final int abc_ratingbar_indicator_material = 2131230783;

        public static final int abc_ratingbar_material = 2131230784;

        public static final int abc_ratingbar_small_material = 2131230785;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

        public static final int abc_seekbar_thumb_material = 2131230791;

        public static final int abc_seekbar_tick_mark_material = 2131230792;

        public static final int abc_seekbar_track_material = 2131230793;

        public static final int abc_spinner_mtrl_am_alpha = 2131230794;

        public static final int abc_spinner_textfield_background_material = 2131230795;

        public static final int abc_switch_thumb_material = 2131230796;

        public static final int abc_switch_track_mtrl_alpha = 2131230797;

        public static final int abc_tab_indicator_material = 2131230798;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

        public static final int abc_text_cursor_material = 2131230800;

        public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

        public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

        public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

        public static final int abc_textfield_default_mtrl_alpha = 2131230808;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

        public static final int abc_textfield_search_material = 2131230811;

        public static final int abc_vector_test = 2131230812;

        /**
         * Entry indices jump from 0x005C to 0x0064 here (2131230812 to 2131230820). IDs are therefore
         * not consecutive and must never be computed by adding an offset to another constant.
         */
        public static final int angle_down_4 = 2131230820;

        public static final int angle_down_5 = 2131230821;

        public static final int arrow_back = 2131230822;

        public static final int avd_hide_password = 2131230826;

        public static final int avd_show_password = 2131230827;

        public static final int bg_bottom_sheet_dialog_common = 2131230836;

        public static final int bg_button_new = 2131230845;

        public static final int bg_ccc_corner_3dp = 2131230846;

        public static final int bg_circle_8 = 2131230847;

        public static final int bg_circle_8_half = 2131230848;

        public static final int bg_circle_8_half_bottom = 2131230849;

        public static final int bg_circle_f5_3dp = 2131230850;

        public static final int bg_drawer_layout_bg = 2131230855;

        public static final int bg_e62828_corner_2dp = 2131230856;

        public static final int bg_e62828_corner_3dp = 2131230857;

        public static final int bg_eee_corner_6dp = 2131230858;

        public static final int bg_f5_bottom_right_corner_6dp = 2131230859;

        public static final int bg_f5_corner_3dp = 2131230860;

        public static final int bg_f5_corner_4dp = 2131230861;

        public static final int bg_f5_corner_6dp = 2131230862;

        public static final int bg_f5_top_right_corner_6dp = 2131230863;

        public static final int bg_f7_corner_3dp = 2131230864;

        public static final int bg_f7_corner_6dp = 2131230865;

        public static final int bg_ffedeb_corner_2dp = 2131230867;

        public static final int bg_ffedeb_corner_3dp = 2131230868;

        public static final int bg_ffedeb_corner_6dp = 2131230869;

        public static final int bg_gradient_e62828_fc6621_corner_6dp = 2131230871;

        public static final int bg_gradient_e62828_ff5a3c_corner_4dp = 2131230872;

        public static final int bg_gradient_e62828_ff5a3c_corner_6dp = 2131230873;

        public static final int bg_gradient_red_3dp = 2131230874;

        public static final int bg_red_gradient_corner_3dp = 2131230892;

        public static final int bg_red_gradient_corner_6dp = 2131230893;

        public static final int bg_tag_status_selector = 2131230900;

        public static final int bg_toolbar = 2131230903;

        public static final int bg_transparent = 2131230904;

        public static final int bg_white_bottom_corner_10dp = 2131230906;

        public static final int btn_checkbox_checked_mtrl = 2131230916;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;

        public static final int btn_checkbox_unchecked_mtrl = 2131230918;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230919;

        public static final int btn_radio_off_mtrl = 2131230920;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230921;

        public static final int btn_radio_on_mtrl = 2131230922;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230923;

        public static final int common_dialog_bg = 2131230944;

        public static final int common_dialog_cancel = 2131230945;

        public static final int default_button_bg = 2131230956;

        public static final int default_empty = 2131230957;

        public static final int default_error = 2131230958;

        public static final int default_net_error = 2131230961;

        public static final int default_no_location = 2131230962;

        public static final int design_bottom_navigation_item_background = 2131230963;

        public static final int design_fab_background = 2131230964;

        public static final int design_ic_visibility = 2131230965;

        public static final int design_ic_visibility_off = 2131230966;

        public static final int design_password_eye = 2131230967;

        public static final int design_snackbar_background = 2131230968;

        public static final int glyphs_navbar_icon_44_more = 2131230974;

        public static final int holder_tag_bg_grey = 2131231011;

        public static final int holder_tag_bg_orange = 2131231012;

        public static final int ic_brightness_curve_point = 2131231025;

        public static final int ic_compat_close = 2131231027;

        public static final int ic_compat_empty = 2131231028;

        public static final int ic_compat_plus = 2131231029;

        public static final int ic_filter_more = 2131231030;

        public static final int ic_mtrl_checked_circle = 2131231039;

        public static final int ic_mtrl_chip_checked_black = 2131231040;

        public static final int ic_mtrl_chip_checked_circle = 2131231041;

        public static final int ic_mtrl_chip_close_circle = 2131231042;

        public static final int ic_sel = 2131231051;

        public static final int icon_72_navbar_arrow_back = 2131231066;

        public static final int icon_arrow_right_45_line_333333 = 2131231075;

        public static final int icon_back_96_nav_face = 2131231080;

        public static final int icon_close_90_popup = 2131231102;

        public static final int icon_collection_72_line_333333 = 2131231106;

        public static final int icon_comment_72_line_333333 = 2131231108;

        public static final int icon_custom_refresh_circle = 2131231113;

        public static final int icon_custom_refresh_zhi = 2131231114;

        public static final int icon_footprint_72_line_333333 = 2131231131;

        public static final int icon_more_96_nav_face = 2131231142;

        public static final int icon_more_96_nav_face_haojia = 2131231143;

        public static final int icon_praise_72_filled = 2131231149;

        public static final int icon_praise_72_line_333333 = 2131231150;

        public static final int icon_red_circle = 2131231154;

        public static final int icon_remark_72_line_333333 = 2131231155;

        public static final int icon_search_96_nav_face = 2131231162;

        public static final int icon_share_72_filled = 2131231164;

        public static final int icon_share_72_line_333333 = 2131231165;

        public static final int icon_share_96_nav_face = 2131231166;

        public static final int icon_unzhi_72_line_333333 = 2131231180;

        public static final int icon_zhi_72_line_e62828 = 2131231188;

        public static final int img_placeholder_1008x258_white_saas = 2131231196;

        public static final int img_placeholder_489_white_saas = 2131231197;

        public static final int img_placeholder_489x366_white_saas = 2131231198;

        public static final int img_placeholder_489x489_white = 2131231199;

        public static final int img_placeholder_489x540_white_saas = 2131231200;

        public static final int img_placeholder_489x549_white = 2131231201;

        public static final int loading_avatar_default = 2131231215;

        public static final int loading_image_default = 2131231216;

        public static final int loading_image_wide_default = 2131231217;

        public static final int material_ic_calendar_black_24dp = 2131231221;

        public static final int material_ic_clear_black_24dp = 2131231222;

        public static final int material_ic_edit_black_24dp = 2131231223;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231224;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231227;

        public static final int material_ic_menu_arrow_down_black_24dp = 2131231228;

        public static final int material_ic_menu_arrow_up_black_24dp = 2131231229;

        public static final int mtrl_dialog_background = 2131231233;

        public static final int mtrl_dropdown_arrow = 2131231234;

        public static final int mtrl_ic_arrow_drop_down = 2131231235;

        public static final int mtrl_ic_arrow_drop_up = 2131231236;

        public static final int mtrl_ic_cancel = 2131231237;

        public static final int mtrl_ic_error = 2131231238;

        public static final int mtrl_popupmenu_background = 2131231239;

        public static final int mtrl_popupmenu_background_dark = 2131231240;

        public static final int mtrl_tabs_default_indicator = 2131231241;

        public static final int navigation_empty_icon = 2131231243;

        public static final int notification_action_background = 2131231247;

        public static final int notification_bg = 2131231248;

        public static final int notification_bg_low = 2131231249;

        public static final int notification_bg_low_normal = 2131231250;

        public static final int notification_bg_low_pressed = 2131231251;

        public static final int notification_bg_normal = 2131231252;

        public static final int notification_bg_normal_pressed = 2131231253;

        public static final int notification_icon_background = 2131231254;

        public static final int notification_template_icon_bg = 2131231255;

        public static final int notification_template_icon_low_bg = 2131231256;

        public static final int notification_tile_bg = 2131231257;

        public static final int notify_panel_notification_icon_bg = 2131231258;

        public static final int selector_comment_btn_bg = 2131231305;

        public static final int selector_trade_btn_bg = 2131231308;

        public static final int test_custom_background = 2131231360;

        public static final int toast_frame_day = 2131231361;

        public static final int toast_icon_default = 2131231362;

        public static final int toast_icon_warn = 2131231363;

        public static final int toobar_iv_back_selector = 2131231364;

        public static final int tooltip_frame_dark = 2131231365;

        public static final int tooltip_frame_light = 2131231366;

        public static final int v_bottom_sheet_tag = 2131231374;

        public static final int wiki_product_marker_view_text_shape = 2131231381;

        public static final int zz_item_divider = 2131231393;

        public static final int zz_toast_new_drawable = 2131231394;

        /**
         * This field and the four below are blank finals assigned in the static block, so they are not
         * compile-time constants. Code that uses them reads the field at class initialization, and
         * they cannot serve as switch case labels or annotation arguments. The fields with inline
         * initializers are compile-time constants, which Java copies into every class that references
         * them. Changing one of those values therefore takes effect only after the referencing classes
         * are rebuilt as well.
         */
        public static final int icon_bought_72_line_333333;

        public static final int icon_tobuy_72_line_333333;

        public static final int icon_zhi_72_line_333333;

        public static final int seltelix_selector_fav;

        public static final int seltelix_selector_zan;

        static {
            // These values interleave with the inline ones in ascending order. For example, 2131231098
            // falls between icon_arrow_right_45_line_333333 (2131231075) and icon_close_90_popup
            // (2131231102). Each must stay distinct from every other value in the class, or two names
            // would resolve to the same drawable.
            icon_bought_72_line_333333 = 2131231098;
            icon_tobuy_72_line_333333 = 2131231178;
            icon_zhi_72_line_333333 = 2131231187;
            seltelix_selector_fav = 2131231372;
            seltelix_selector_zan = 2131231373;
        }

    }

    // The bars' view ids, the cells' text colour and attributes: no table of the first
    // commit holds them here; the ids carry the values the other tables give them (public.xml).
    public static final class id {
        public static final int bought = 2131296411;
        public static final int btnBuy = 2131296415;
        public static final int btnComment = 2131296416;
        public static final int btnTrade = 2131296419;
        public static final int comment = 2131296485;
        public static final int dianPing = 2131296548;
        public static final int fav = 2131296598;
        public static final int iv = 2131296739;
        public static final int llUnWorth = 2131296868;
        public static final int llWorth = 2131296869;
        public static final int share = 2131297185;
        public static final int thumbUp = 2131297330;
        public static final int tv = 2131297363;
        public static final int tvUnWorth = 2131297374;
        public static final int tvWorth = 2131297376;
        public static final int vs = 2131297637;
        public static final int want = 2131297639;
        public static final int worth = 2131297649;
    }

    public static final class color {
        public static final int seltelix_selector_tv_color = 0x7f0601c0;
    }

    // Attribute ids can't be pinned (aapt v1 puts attributes first): read from the generated R.
    public static final class styleable {
        public static final int[] CheckableSelteLixItemView = com.privinia.client.runner.R.styleable.CheckableSelteLixItemView;
        public static final int CheckableSelteLixItemView_icon = com.privinia.client.runner.R.styleable.CheckableSelteLixItemView_icon;
        public static final int CheckableSelteLixItemView_text = com.privinia.client.runner.R.styleable.CheckableSelteLixItemView_text;
        public static final int CheckableSelteLixItemView_needLogin = com.privinia.client.runner.R.styleable.CheckableSelteLixItemView_needLogin;
        public static final int CheckableSelteLixItemView_checkable = com.privinia.client.runner.R.styleable.CheckableSelteLixItemView_checkable;
        public static final int CheckableSelteLixItemView_checked = com.privinia.client.runner.R.styleable.CheckableSelteLixItemView_checked;
        public static final int CheckableSelteLixItemView_textColor = com.privinia.client.runner.R.styleable.CheckableSelteLixItemView_textColor;
    }
}
