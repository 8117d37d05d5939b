/*
 * Maps each layout name to the integer identifier the Android resource system uses for it, so code
 * can name a layout by a checked Java constant instead of a raw number. The class only holds
 * constants: nothing is computed, no state changes and no call order applies. Names run in
 * alphabetical order and the values ascend with them, with gaps between some neighbours, so every
 * value in the class is distinct. The identifiers are meant for APIs that take a layout id, such
 * as Activity.setContentView or LayoutInflater.inflate.
 */
package com.privinia.saas.login;

/**
 * Final and holding only static members, so it is never subclassed and callers read the fields
 * directly without creating an instance.
 */
public final class R$layout {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant:
     * javac copies the number into every class that reads it, so changing a value here has no
     * effect on those callers until they are recompiled too. The same property lets these fields
     * serve as case labels in a switch statement.
     */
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
     * The abc_ run ends at 2131492897 and the next entry is 2131492900, and this group has its own
     * gaps (2131492910 then 2131492913), so one layout's id can never be derived by adding an
     * offset to another's; always take it by name.
     */
    public static final int activity_assist = 2131492900;
    public static final int activity_hybrid = 2131492907;
    public static final int activity_login = 2131492909;
    public static final int activity_login_by_account = 2131492910;
    public static final int activity_mobile_bind = 2131492913;
    public static final int activity_reset_password = 2131492918;
    public static final int activity_threepartylogin = 2131492923;
    /**
     * A layout id only locates the resource, and every constant here is a plain int, so passing an
     * id of another type, such as one from the string class, still compiles and only fails at
     * runtime when the lookup is made.
     */
    public static final int custom_dialog = 2131492954;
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
    public static final int dialog_common_progress = 2131492987;
    public static final int dialog_pcaptcha = 2131493001;
    public static final int fragment_login_bottom_sheet_dialog = 2131493018;
    public static final int fragment_reset_password_bottom_sheet_dialog = 2131493024;
    /**
     * The gt3_ names sort before gt_ because the digit 3 has a lower character code than the
     * underscore, which is why the gt3_ ids (2131493030 to 2131493033) are smaller than the gt_
     * ones (from 2131493034).
     */
    public static final int gt3_ll_geetest_view = 2131493030;
    public static final int gt3_overtime_progressdialog = 2131493031;
    public static final int gt3_success_progressdialog = 2131493032;
    public static final int gt3_wait_progressdialog = 2131493033;
    public static final int gt_activity_one_login = 2131493034;
    public static final int gt_activity_one_login_web = 2131493035;
    public static final int gt_one_login_nav = 2131493036;
    /**
     * Values jump here from 2131493036 to 2131493105, a gap of 69 with no constant in this class,
     * so how close two values are says nothing about how related their layouts are.
     */
    public static final int layout_login_input_mobile = 2131493105;
    public static final int layout_login_input_mobile_verification_code = 2131493106;
    public static final int layout_login_password_login = 2131493107;
    public static final int layout_title_onelogin = 2131493116;
    public static final int load_failed = 2131493123;
    public static final int material_chip_input_combo = 2131493126;
    public static final int material_clock_display = 2131493127;
    /**
     * The string class also has a material_clock_display_divider, with value 2131820800 against
     * 2131493128 here; names are unique only within one resource type, so the class chosen must
     * match the kind of resource the API expects.
     */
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
    /**
     * toast_layout (2131493246) and zz_toast_layout (2131493271) are separate resources despite
     * the shared suffix, and choosing the wrong one compiles without complaint because both are
     * ints.
     */
    public static final int toast_layout = 2131493246;
    public static final int zdm_common_share = 2131493268;
    public static final int zz_toast_layout = 2131493271;
}
