/*
 * Maps string resource names to the integer identifiers taken by Android lookups such as
 * Context.getString and Resources.getText, letting code name a text by a checked Java constant.
 * Nothing is computed or stored beyond these constants, so there is no shared state and no call
 * order to respect. Names are listed alphabetically and values ascend with them, with gaps, so all
 * values here are distinct. A field only identifies a string; the text itself, including any
 * translation picked for the device locale, comes from the packaged resources at the moment it is
 * looked up.
 */
package com.privinia.saas.login;

/**
 * Final and static-only, serving purely as a namespace for constants.
 */
public final class R$string {
    /**
     * As compile-time constants these ints are inlined into every class that reads them, so
     * editing a value here without rebuilding those classes leaves them holding the old id.
     */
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
    public static final int alert_auth_not_install_qq = 2131820598;
    public static final int alert_auth_not_install_wechat = 2131820599;
    public static final int alert_auth_not_install_weibo = 2131820600;
    public static final int alert_onelogin_error = 2131820601;
    public static final int alert_share_not_install_qq = 2131820602;
    public static final int alert_share_not_install_wechat = 2131820603;
    public static final int alert_share_not_install_weibo = 2131820604;
    public static final int alert_uncheck_agreement = 2131820605;
    public static final int alert_user_account_locked = 2131820606;
    /**
     * app_name jumps from 2131820606 to 2131820666, sixty values on; because the values follow the
     * alphabetical order of names rather than fixed identities, they should not be saved to
     * preferences, files or the network and read back by another build.
     */
    public static final int app_name = 2131820666;
    public static final int appbar_scrolling_view_behavior = 2131820667;
    public static final int bottom_sheet_behavior = 2131820700;
    public static final int bottomsheet_action_expand_halfway = 2131820701;
    public static final int character_counter_content_description = 2131820706;
    public static final int character_counter_overflowed_content_description = 2131820707;
    public static final int character_counter_pattern = 2131820708;
    public static final int chip_text = 2131820710;
    public static final int clear_text_end_icon_content_description = 2131820711;
    public static final int detail_default_share_title = 2131820742;
    public static final int error_icon_content_description = 2131820749;
    public static final int exposed_dropdown_menu_content_description = 2131820751;
    public static final int fab_transformation_scrim_behavior = 2131820752;
    public static final int fab_transformation_sheet_behavior = 2131820753;
    /**
     * The gt3_ entries form an unbroken run of thirteen ids, 2131820760 through 2131820772, each
     * one greater than the one before it.
     */
    public static final int gt3_geetest_analyzing = 2131820760;
    public static final int gt3_geetest_checking = 2131820761;
    public static final int gt3_geetest_click = 2131820762;
    public static final int gt3_geetest_closed = 2131820763;
    public static final int gt3_geetest_http_error = 2131820764;
    public static final int gt3_geetest_http_timeout = 2131820765;
    public static final int gt3_geetest_pass = 2131820766;
    public static final int gt3_geetest_please_verify = 2131820767;
    public static final int gt3_geetest_success = 2131820768;
    public static final int gt3_geetest_support = 2131820769;
    public static final int gt3_geetest_try_again = 2131820770;
    public static final int gt3_request_data_error = 2131820771;
    public static final int gt3_request_net_erroe = 2131820772;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820776;
    public static final int icon_content_description = 2131820779;
    public static final int item_view_role_description = 2131820783;
    public static final int label_mobile_bind = 2131820788;
    public static final int label_mobile_login = 2131820789;
    public static final int label_password_login = 2131820790;
    public static final int label_quick_login = 2131820791;
    public static final int login_password_label = 2131820796;
    public static final int login_thirdparty_login = 2131820797;
    public static final int material_clock_display_divider = 2131820800;
    public static final int material_clock_toggle_content_description = 2131820801;
    public static final int material_hour_selection = 2131820802;
    public static final int material_hour_suffix = 2131820803;
    public static final int material_minute_selection = 2131820804;
    public static final int material_minute_suffix = 2131820805;
    public static final int material_slider_range_end = 2131820806;
    public static final int material_slider_range_start = 2131820807;
    public static final int material_timepicker_am = 2131820808;
    public static final int material_timepicker_clock_mode_description = 2131820809;
    public static final int material_timepicker_hour = 2131820810;
    public static final int material_timepicker_minute = 2131820811;
    public static final int material_timepicker_pm = 2131820812;
    public static final int material_timepicker_select_time = 2131820813;
    public static final int material_timepicker_text_input_mode_description = 2131820814;
    /**
     * Short names are scoped by their class, so this string share (2131820915) and the menu share
     * (2131558402) coexist; the enclosing class, not the field name, decides which resource is
     * meant.
     */
    public static final int more = 2131820837;
    /**
     * The mtrl_ names occupy an unbroken run of 35 ids, 2131820838 through 2131820872, directly
     * after more at 2131820837.
     */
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
    public static final int password_toggle_content_description = 2131820879;
    public static final int path_password_eye = 2131820880;
    public static final int path_password_eye_mask_strike_through = 2131820881;
    public static final int path_password_eye_mask_visible = 2131820882;
    public static final int path_password_strike_through = 2131820883;
    /**
     * The app_id, redirect and scope entries are ordinary string ids like the rest; the field
     * holds only the lookup key, and the configured text is read from resources at runtime with
     * getString.
     */
    public static final int qq_app_id = 2131820895;
    public static final int search_menu_title = 2131820905;
    public static final int share = 2131820915;
    public static final int status_bar_notification_info_overflow = 2131820919;
    /**
     * These toast_ fields are ids, not text; passing one to Toast.makeText picks the overload that
     * takes a resource id, and that overload resolves the text through the Context it is given.
     */
    public static final int toast_geetest_fails = 2131820937;
    public static final int toast_network_error = 2131820938;
    public static final int toast_reset_password_success = 2131820939;
    public static final int wb_app_id = 2131820960;
    public static final int wb_redirect_url = 2131820961;
    public static final int wb_scope = 2131820962;
    public static final int wx_app_id = 2131820967;
    public static final int wx_app_key = 2131820968;
}
