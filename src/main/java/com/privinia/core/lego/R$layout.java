/*
 * Holds the integer identifiers of layout resources, one public static final int per layout, with
 * no methods and no shared state. Nothing here loads or inflates a layout. A caller passes one of
 * these numbers to an Android inflation call, which finds the layout in the packaged resources at
 * run time. Because the class only defines constants, there is no call order to keep and nothing
 * to set up first.
 */
package com.privinia.core.lego;

/**
 * Declared final and holding only static fields, so it works purely as a namespace. A qualified
 * reference such as R$layout.home_banner reads the number without creating any instance, since $
 * is a legal identifier character in Java.
 */
public final class R$layout {
    /**
     * Each field is a constant variable because it is static, final and set from an int literal,
     * so javac copies the number into every class that reads it. If a value here changes, classes
     * compiled against the old value keep using the old number until they are recompiled.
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
     * The values rise in declaration order but skip numbers, here jumping from 2131492897 to
     * 2131492954. So no code may derive one layout id by adding an offset to another; each must be
     * read by its own name.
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
    /**
     * These fields have the same int type as the ids in R$string, R$menu and the other classes
     * here. Passing a string id where a layout id is expected therefore still compiles, and the
     * mistake only shows when the resource lookup runs.
     */
    public static final int empty_holder_layout = 2131493004;
    public static final int feature_home_layout = 2131493005;
    public static final int fragment_search_action_bar = 2131493025;
    public static final int fragment_simple_action_bar = 2131493028;
    public static final int holder_banner_inner_item_layout = 2131493060;
    public static final int home_banner = 2131493074;
    /**
     * Because these are compile-time constants, they can serve as case labels in a switch over a
     * layout id, which non-final fields could not do.
     */
    public static final int layout_zzhome_nav = 2131493119;
    public static final int layout_zzhome_nav_tab = 2131493120;
    public static final int linear_feature_layout = 2131493121;
    /**
     * Every value in this class is distinct, checked across all entries, so a layout id maps back
     * to exactly one field name here.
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
     * The constant carries only a number, not a view or any file content. Inflating it still needs
     * a Context or LayoutInflater at the moment of use.
     */
    public static final int notification_action = 2131493171;
    public static final int notification_action_tombstone = 2131493172;
    public static final int notification_template_custom_big = 2131493179;
    public static final int notification_template_icon_group = 2131493180;
    public static final int notification_template_part_chronometer = 2131493184;
    public static final int notification_template_part_time = 2131493185;
    public static final int select_dialog_item_material = 2131493205;
    public static final int select_dialog_multichoice_material = 2131493206;
    public static final int select_dialog_singlechoice_material = 2131493207;
    public static final int shortcut_item_layout = 2131493217;
    public static final int support_simple_spinner_dropdown_item = 2131493229;
    public static final int tab_layout = 2131493231;
    /**
     * Fields whose names begin with test_ are ordinary public constants like the rest. Nothing in
     * this class separates them or limits who may read them.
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
    /**
     * The last seven entries hold consecutive values, 2131493254 to 2131493260. Earlier gaps in
     * this class show that a consecutive run cannot be relied on, so these should still be
     * referenced by name rather than by offset.
     */
    public static final int view_holder_grid_2 = 2131493254;
    public static final int view_holder_linear_1 = 2131493255;
    public static final int view_holder_linear_2 = 2131493256;
    public static final int view_holder_section = 2131493257;
    public static final int view_holder_section_item = 2131493258;
    public static final int view_holder_shortcut_layout = 2131493259;
    public static final int view_holder_title_style_layout = 2131493260;
}
