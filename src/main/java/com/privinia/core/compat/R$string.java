/*
 * Maps each string entry name to a fixed int constant that other code reads by field name. Each
 * field is a compile-time constant, so referencing classes carry the literal number and need
 * recompiling after any change here. Being constants, the fields can also serve as switch case
 * labels. Values rise strictly from the first field to the last, in step with the alphabetical
 * order of the names, so no two names share a number.
 */
package com.privinia.core.compat;

/**
 * The class is final and has only static members, so it is never extended and never needed as an
 * instance.
 */
public final class R$string {
    /**
     * The 27 abc_ entries hold the consecutive values 2131820569 through 2131820595, in the order
     * listed.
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
    /**
     * app_name jumps to 2131820666, 71 above abc_toolbar_collapse_description, and
     * appbar_scrolling_view_behavior follows at 2131820667.
     */
    public static final int app_name = 2131820666;
    public static final int appbar_scrolling_view_behavior = 2131820667;
    /**
     * bottom_sheet_behavior is 2131820700, and the three character_counter_ entries after it run
     * from 2131820706 to 2131820708.
     */
    public static final int bottom_sheet_behavior = 2131820700;
    public static final int character_counter_content_description = 2131820706;
    public static final int character_counter_overflowed_content_description = 2131820707;
    public static final int character_counter_pattern = 2131820708;
    public static final int chip_text = 2131820710;
    public static final int clear_text_end_icon_content_description = 2131820711;
    /**
     * compat_net_error_msg and default_net_error_msg are two separate constants, 2131820738 and
     * 2131820740, so code that checks for one will not match the other.
     */
    public static final int compat_net_error_msg = 2131820738;
    public static final int default_net_error_msg = 2131820740;
    /**
     * The three error_ entries are consecutive from 2131820747 to 2131820749, and the three
     * entries after them run from 2131820751 to 2131820753.
     */
    public static final int error_btn = 2131820747;
    public static final int error_content = 2131820748;
    public static final int error_icon_content_description = 2131820749;
    public static final int exposed_dropdown_menu_content_description = 2131820751;
    public static final int fab_transformation_scrim_behavior = 2131820752;
    public static final int fab_transformation_sheet_behavior = 2131820753;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820776;
    public static final int icon_content_description = 2131820779;
    public static final int item_view_role_description = 2131820783;
    /**
     * material_slider_range_end is 2131820806 and material_slider_range_start is 2131820807. As
     * everywhere in this list, the name that sorts later gets the larger number, so end gets the
     * lower value.
     */
    public static final int material_slider_range_end = 2131820806;
    public static final int material_slider_range_start = 2131820807;
    /**
     * The 36 entries from mtrl_badge_numberless_content_description to no_data_btn form one
     * unbroken run, 2131820838 through 2131820873.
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
    public static final int no_data_btn = 2131820873;
    /**
     * password_toggle_content_description and the four path_password_ entries are consecutive,
     * 2131820879 to 2131820883.
     */
    public static final int password_toggle_content_description = 2131820879;
    public static final int path_password_eye = 2131820880;
    public static final int path_password_eye_mask_strike_through = 2131820881;
    public static final int path_password_eye_mask_visible = 2131820882;
    public static final int path_password_strike_through = 2131820883;
    /**
     * search_menu_title is 2131820905, and the next three entries run from 2131820917 to
     * 2131820919.
     */
    public static final int search_menu_title = 2131820905;
    public static final int srl_component_falsify = 2131820917;
    public static final int srl_content_empty = 2131820918;
    public static final int status_bar_notification_info_overflow = 2131820919;
    /**
     * toast_network_error at 2131820938 is a third network-error constant, distinct from both
     * net_error_msg fields.
     */
    public static final int toast_network_error = 2131820938;
    /**
     * The three zdmweb_ entries close the list with 2131820971 through 2131820973, the largest
     * values in this class.
     */
    public static final int zdmweb_leave = 2131820971;
    public static final int zdmweb_leave_app_and_go_other_page = 2131820972;
    public static final int zdmweb_tips = 2131820973;

    /**
     * The constructor is empty and public. An instance holds no state, and every constant is
     * reached through the class name.
     */
    public R$string() {
    }
}
