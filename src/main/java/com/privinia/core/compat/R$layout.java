/*
 * Holds a fixed table of named int constants, one per layout entry, which other code reads by
 * field name rather than by number. Every field is a public static final int with a literal
 * initializer, so each is a compile-time constant that the Java compiler copies into any class
 * that references it. Changing a value here therefore needs those classes recompiled too. The
 * class keeps no state and needs no call order. Values rise strictly down the list in the same
 * order as the alphabetically sorted names, so no two fields share a number.
 */
package com.privinia.core.compat;

/**
 * The class is final, so no subclass can add or shadow entries, and every member is static, so
 * nothing needs an instance.
 */
public final class R$layout {
    /**
     * The 28 abc_ entries run from 2131492870 to 2131492897 with a step of one each. A name
     * inserted in the middle would have to renumber the rest to keep both the run and the
     * alphabetical order.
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
     * After abc_tooltip at 2131492897 the next value is 2131492904, a step of 7, and
     * activity_zdmweb then jumps another 23. Values are not consecutive across groups, so a
     * neighbour's number can't be found by adding one.
     */
    public static final int activity_contain = 2131492904;
    public static final int activity_zdmweb = 2131492927;
    /**
     * These two entries are 2131492944 and 2131492945. A comparison against the literal number
     * instead of the field name would stop matching if either were renumbered.
     */
    public static final int comment_hor_filter_content = 2131492944;
    public static final int comment_hor_filter_item_line = 2131492945;
    /**
     * The 24 values from compat_holder_center_tag at 2131492952 to design_text_input_start_icon at
     * 2131492975 are consecutive, one per line with no gaps.
     */
    public static final int compat_holder_center_tag = 2131492952;
    public static final int compat_holder_title_tag = 2131492953;
    public static final int custom_dialog = 2131492954;
    public static final int default_empty_filter_layout = 2131492955;
    public static final int default_empty_layout = 2131492956;
    public static final int default_error_layout = 2131492957;
    /**
     * Referencing code uses this field name exactly as spelled, so renaming it means changing
     * every reference as well.
     */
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
    /**
     * dialog_bottom_sheet_catalog at 2131492982 sits 7 above design_text_input_start_icon. The
     * filter_ pair that follows starts 24 higher, at 2131493006.
     */
    public static final int dialog_bottom_sheet_catalog = 2131492982;
    public static final int filter_bar_fragment = 2131493006;
    public static final int filter_bottom = 2131493007;
    /**
     * holder_catalog and holder_catalog_sub hold adjacent values, 2131493061 and 2131493062, while
     * holder_tag lands 11 higher at 2131493073.
     */
    public static final int holder_catalog = 2131493061;
    public static final int holder_catalog_sub = 2131493062;
    public static final int holder_tag = 2131493073;
    /**
     * The four item_filter_ entries hold the consecutive values 2131493078 through 2131493081.
     */
    public static final int item_filter_cat_primary = 2131493078;
    public static final int item_filter_cat_secondary = 2131493079;
    public static final int item_filter_cat_tertiary = 2131493080;
    public static final int item_filter_sort_price = 2131493081;
    public static final int label_item = 2131493092;
    /**
     * layout_dialog_qr, layout_error and layout_loading step by two (2131493100, 2131493102,
     * 2131493104). The eight entries from layout_ptr_footer to layout_tab_top then run
     * consecutively from 2131493108 to 2131493115.
     */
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
    /**
     * The 28 mtrl_ entries occupy 2131493141 through 2131493168 without a gap.
     */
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
    /**
     * The notification_ entries come in adjacent pairs: 2131493171 and 2131493172, 2131493179 and
     * 2131493180, then 2131493184 and 2131493185.
     */
    public static final int notification_action = 2131493171;
    public static final int notification_action_tombstone = 2131493172;
    public static final int notification_template_custom_big = 2131493179;
    public static final int notification_template_icon_group = 2131493180;
    public static final int notification_template_part_chronometer = 2131493184;
    public static final int notification_template_part_time = 2131493185;
    /**
     * popup_filter_cat is 2131493186 and popup_filter_sort_price is 2131493188, a step of two.
     */
    public static final int popup_filter_cat = 2131493186;
    public static final int popup_filter_sort_price = 2131493188;
    public static final int select_dialog_item_material = 2131493205;
    public static final int select_dialog_multichoice_material = 2131493206;
    public static final int select_dialog_singlechoice_material = 2131493207;
    public static final int support_simple_spinner_dropdown_item = 2131493229;
    /**
     * The 14 entries from test_action_chip to text_view_without_line_height form one consecutive
     * run, 2131493232 to 2131493245.
     */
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
    /**
     * The last values thin out to 2131493263, then 2131493265. zz_toast_layout ends the list at
     * 2131493271, the largest number in this class.
     */
    public static final int viewgroup_web_contain = 2131493263;
    public static final int wiki_marker_view_shop_line = 2131493265;
    public static final int zdmweb_error_page_default = 2131493269;
    public static final int zdmweb_view_toorbar = 2131493270;
    public static final int zz_toast_layout = 2131493271;

    /**
     * The public no-argument constructor creates an instance with no fields of its own, and
     * nothing reads from such an instance because every member is static.
     */
    public R$layout() {
    }
}
