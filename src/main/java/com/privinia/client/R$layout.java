/*
 * Holds the integer IDs of the app's layout resources, one public static final int per layout, so
 * code can name a layout by a constant instead of by its file. Callers pass these values to
 * Android calls that take a layout resource ID, such as LayoutInflater.inflate or
 * Activity.setContentView, and the resource table resolves each ID to the compiled layout. The
 * class keeps no state and has no methods, and every value here is fixed when the app is built.
 */
package com.privinia.client;

/**
 * Each value follows the Android resource ID form 0xPPTTEEEE: a package byte, a type byte, then a
 * 16-bit entry index. For abc_action_bar_title_item, 0x7f0c0006 splits into package 0x7f, type
 * 0x0c and entry 0x0006, which is entry 6. Every field in this class shares the 0x7f0c prefix, so
 * only the low 16 bits tell layouts apart.
 */
public final class R$layout {
  /**
   * Because these are constant variables, javac copies their values into each class that reads
   * them, so changing a number here without recompiling those classes leaves them using the old
   * ID.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0006;
  public static final int abc_action_bar_up_container = 0x7f0c0007;
  public static final int abc_action_menu_item_layout = 0x7f0c0008;
  public static final int abc_action_menu_layout = 0x7f0c0009;
  public static final int abc_action_mode_bar = 0x7f0c000a;
  public static final int abc_action_mode_close_item_material = 0x7f0c000b;
  public static final int abc_activity_chooser_view = 0x7f0c000c;
  public static final int abc_activity_chooser_view_list_item = 0x7f0c000d;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0c000e;
  public static final int abc_alert_dialog_material = 0x7f0c000f;
  public static final int abc_alert_dialog_title_material = 0x7f0c0010;
  public static final int abc_cascading_menu_item_layout = 0x7f0c0011;
  public static final int abc_dialog_title_material = 0x7f0c0012;
  public static final int abc_expanded_menu_layout = 0x7f0c0013;
  public static final int abc_list_menu_item_checkbox = 0x7f0c0014;
  public static final int abc_list_menu_item_icon = 0x7f0c0015;
  public static final int abc_list_menu_item_layout = 0x7f0c0016;
  public static final int abc_list_menu_item_radio = 0x7f0c0017;
  public static final int abc_popup_menu_header_item_layout = 0x7f0c0018;
  public static final int abc_popup_menu_item_layout = 0x7f0c0019;
  public static final int abc_screen_content_include = 0x7f0c001a;
  public static final int abc_screen_simple = 0x7f0c001b;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c001c;
  public static final int abc_screen_toolbar = 0x7f0c001d;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c001e;
  public static final int abc_search_view = 0x7f0c001f;
  public static final int abc_select_dialog_material = 0x7f0c0020;
  public static final int abc_tooltip = 0x7f0c0021;
  /**
   * Entry indices run from 0x0006 through 0x0021 without a break up to abc_tooltip, then jump to
   * 0x005a here, so no ID may be computed by adding an offset to another one; always refer to the
   * named field.
   */
  public static final int custom_dialog = 0x7f0c005a;
  public static final int design_bottom_navigation_item = 0x7f0c0061;
  public static final int design_bottom_sheet_dialog = 0x7f0c0062;
  public static final int design_layout_snackbar = 0x7f0c0063;
  public static final int design_layout_snackbar_include = 0x7f0c0064;
  public static final int design_layout_tab_icon = 0x7f0c0065;
  public static final int design_layout_tab_text = 0x7f0c0066;
  public static final int design_menu_item_action_area = 0x7f0c0067;
  public static final int design_navigation_item = 0x7f0c0068;
  public static final int design_navigation_item_header = 0x7f0c0069;
  public static final int design_navigation_item_separator = 0x7f0c006a;
  public static final int design_navigation_item_subheader = 0x7f0c006b;
  public static final int design_navigation_menu = 0x7f0c006c;
  public static final int design_navigation_menu_item = 0x7f0c006d;
  public static final int design_text_input_end_icon = 0x7f0c006e;
  public static final int design_text_input_start_icon = 0x7f0c006f;
  /**
   * The mtrl_ entries start at 0x0115, which is 277 in decimal, and IDs keep rising in declaration
   * order down to the last field.
   */
  public static final int mtrl_alert_dialog = 0x7f0c0115;
  public static final int mtrl_alert_dialog_actions = 0x7f0c0116;
  public static final int mtrl_alert_dialog_title = 0x7f0c0117;
  public static final int mtrl_alert_select_dialog_item = 0x7f0c0118;
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0119;
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c011a;
  public static final int mtrl_calendar_day = 0x7f0c011b;
  public static final int mtrl_calendar_day_of_week = 0x7f0c011c;
  public static final int mtrl_calendar_days_of_week = 0x7f0c011d;
  public static final int mtrl_calendar_horizontal = 0x7f0c011e;
  public static final int mtrl_calendar_month = 0x7f0c011f;
  public static final int mtrl_calendar_month_labeled = 0x7f0c0120;
  public static final int mtrl_calendar_month_navigation = 0x7f0c0121;
  public static final int mtrl_calendar_months = 0x7f0c0122;
  public static final int mtrl_calendar_vertical = 0x7f0c0123;
  public static final int mtrl_calendar_year = 0x7f0c0124;
  public static final int mtrl_layout_snackbar = 0x7f0c0125;
  public static final int mtrl_layout_snackbar_include = 0x7f0c0126;
  public static final int mtrl_picker_actions = 0x7f0c0127;
  public static final int mtrl_picker_dialog = 0x7f0c0128;
  public static final int mtrl_picker_fullscreen = 0x7f0c0129;
  public static final int mtrl_picker_header_dialog = 0x7f0c012a;
  public static final int mtrl_picker_header_fullscreen = 0x7f0c012b;
  public static final int mtrl_picker_header_selection_text = 0x7f0c012c;
  public static final int mtrl_picker_header_title_text = 0x7f0c012d;
  public static final int mtrl_picker_header_toggle = 0x7f0c012e;
  public static final int mtrl_picker_text_input_date = 0x7f0c012f;
  public static final int mtrl_picker_text_input_date_range = 0x7f0c0130;
  /**
   * notification_action and notification_action_tombstone take the consecutive entries 0x0133 and
   * 0x0134, but the next field skips to 0x013b, a distance of 7.
   */
  public static final int notification_action = 0x7f0c0133;
  public static final int notification_action_tombstone = 0x7f0c0134;
  public static final int notification_template_custom_big = 0x7f0c013b;
  public static final int notification_template_icon_group = 0x7f0c013c;
  public static final int notification_template_part_chronometer = 0x7f0c0140;
  public static final int notification_template_part_time = 0x7f0c0141;
  public static final int select_dialog_item_material = 0x7f0c0155;
  public static final int select_dialog_multichoice_material = 0x7f0c0156;
  public static final int select_dialog_singlechoice_material = 0x7f0c0157;
  /**
   * support_simple_spinner_dropdown_item at 0x016d sits between the select_dialog_ block, which
   * ends at 0x0157, and the test_ block, which starts at 0x0170.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0c016d;
  public static final int test_action_chip = 0x7f0c0170;
  public static final int test_chip_zero_corner_radius = 0x7f0c0171;
  public static final int test_design_checkbox = 0x7f0c0172;
  public static final int test_design_radiobutton = 0x7f0c0173;
  public static final int test_reflow_chipgroup = 0x7f0c0174;
  public static final int test_toolbar = 0x7f0c0175;
  public static final int test_toolbar_custom_background = 0x7f0c0176;
  public static final int test_toolbar_elevation = 0x7f0c0177;
  public static final int test_toolbar_surface = 0x7f0c0178;
  /**
   * The five text_view_ layouts take the consecutive entries 0x0179 through 0x017d.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c0179;
  public static final int text_view_with_line_height_from_layout = 0x7f0c017a;
  public static final int text_view_with_line_height_from_style = 0x7f0c017b;
  public static final int text_view_with_theme_line_height = 0x7f0c017c;
  public static final int text_view_without_line_height = 0x7f0c017d;
  /**
   * zz_toast_layout holds the highest entry index in this class, 0x0197, which is 407 in decimal.
   */
  public static final int zz_toast_layout = 0x7f0c0197;
}
