/*
 * Holds the integer IDs of the layout resources visible to this package, one public static final
 * int per layout name, for Android calls that take a layout resource ID. Each value has the
 * Android resource ID form 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. All
 * constants here share the type byte 0x0c and differ only in the entry index. The class has no
 * methods or state, and callers read the fields directly. Each field is a constant variable, so
 * Java copies its value into the classes that read it, and a changed value only takes effect in
 * classes rebuilt against this one.
 */
package com.privinia.core.detail_product;

public final class R$layout {
    /**
     * Worked example: 0x7f0c0006 splits into package byte 0x7f, type byte 0x0c and entry index
     * 0x0006, which is 6. The package byte 0x7f is below 0x80, so this value and every other value
     * in the class is a positive int.
     */
    public static final int abc_action_bar_title_item=0x7f0c0006;
    public static final int abc_action_bar_up_container=0x7f0c0007;
    public static final int abc_action_menu_item_layout=0x7f0c0008;
    public static final int abc_action_menu_layout=0x7f0c0009;
    public static final int abc_action_mode_bar=0x7f0c000a;
    public static final int abc_action_mode_close_item_material=0x7f0c000b;
    public static final int abc_activity_chooser_view=0x7f0c000c;
    public static final int abc_activity_chooser_view_list_item=0x7f0c000d;
    public static final int abc_alert_dialog_button_bar_material=0x7f0c000e;
    public static final int abc_alert_dialog_material=0x7f0c000f;
    public static final int abc_alert_dialog_title_material=0x7f0c0010;
    public static final int abc_cascading_menu_item_layout=0x7f0c0011;
    public static final int abc_dialog_title_material=0x7f0c0012;
    public static final int abc_expanded_menu_layout=0x7f0c0013;
    public static final int abc_list_menu_item_checkbox=0x7f0c0014;
    public static final int abc_list_menu_item_icon=0x7f0c0015;
    public static final int abc_list_menu_item_layout=0x7f0c0016;
    public static final int abc_list_menu_item_radio=0x7f0c0017;
    public static final int abc_popup_menu_header_item_layout=0x7f0c0018;
    public static final int abc_popup_menu_item_layout=0x7f0c0019;
    public static final int abc_screen_content_include=0x7f0c001a;
    public static final int abc_screen_simple=0x7f0c001b;
    public static final int abc_screen_simple_overlay_action_mode=0x7f0c001c;
    public static final int abc_screen_toolbar=0x7f0c001d;
    public static final int abc_search_dropdown_item_icons_2line=0x7f0c001e;
    public static final int abc_search_view=0x7f0c001f;
    public static final int abc_select_dialog_material=0x7f0c0020;
    public static final int abc_tooltip=0x7f0c0021;

    /**
     * The value jumps from 0x7f0c0021 above to 0x7f0c0028 here, so neighbouring fields need not
     * differ by one. Code must never derive one layout ID by adding an offset to another; it
     * should always name the field it wants.
     */
    public static final int activity_contain=0x7f0c0028;

    public static final int activity_zdmweb=0x7f0c003f;

    /**
     * Each util bar layout carries its own ID. Because these are constant variables, they can
     * serve as case labels in a switch over a layout ID, which works only because every value in
     * the class is distinct.
     */
    public static final int baike_util_bar_layout=0x7f0c0043;
    public static final int base_util_bar_layout=0x7f0c0044;

    public static final int buy_util_bar_layout=0x7f0c004b;

    public static final int comment_hor_filter_content=0x7f0c0050;
    public static final int comment_hor_filter_item_line=0x7f0c0051;
    public static final int comment_util_bar_layout=0x7f0c0052;
    public static final int compat_holder_center_tag=0x7f0c0058;
    public static final int compat_holder_title_tag=0x7f0c0059;
    public static final int custom_dialog=0x7f0c005a;
    public static final int default_empty_filter_layout=0x7f0c005b;
    public static final int default_empty_layout=0x7f0c005c;
    public static final int default_error_layout=0x7f0c005d;
    /**
     * Callers compile against the field name, so renaming a field here without updating every
     * reference breaks those callers. The value is what reaches Android at run time.
     */
    public static final int default_loadding_layout=0x7f0c005e;
    public static final int default_net_error_layout=0x7f0c005f;
    public static final int default_no_location_layout=0x7f0c0060;
    /**
     * These sixteen design_* entries run from 0x61 through 0x70 without a break, so in this run
     * the values happen to be contiguous. That holds only for this run and is not a rule of the
     * class.
     */
    public static final int design_bottom_navigation_item=0x7f0c0061;
    public static final int design_bottom_sheet_dialog=0x7f0c0062;
    public static final int design_layout_snackbar=0x7f0c0063;
    public static final int design_layout_snackbar_include=0x7f0c0064;
    public static final int design_layout_tab_icon=0x7f0c0065;
    public static final int design_layout_tab_text=0x7f0c0066;
    public static final int design_menu_item_action_area=0x7f0c0067;
    public static final int design_navigation_item=0x7f0c0068;
    public static final int design_navigation_item_header=0x7f0c0069;
    public static final int design_navigation_item_separator=0x7f0c006a;
    public static final int design_navigation_item_subheader=0x7f0c006b;
    public static final int design_navigation_menu=0x7f0c006c;
    public static final int design_navigation_menu_item=0x7f0c006d;
    public static final int design_text_input_end_icon=0x7f0c006e;
    public static final int design_text_input_start_icon=0x7f0c006f;
    public static final int design_view_pager_bottom_sheet_dialog=0x7f0c0070;
    /**
     * The four bottom sheet dialog layouts take entry indices 0x76 to 0x79. Like every field here,
     * the value only identifies a layout in the app's resource table and means nothing as a count
     * or a size.
     */
    public static final int dialog_bottom_sheet_catalog=0x7f0c0076;
    public static final int dialog_bottom_sheet_goto_buy=0x7f0c0077;
    public static final int dialog_bottom_sheet_goto_noun=0x7f0c0078;
    public static final int dialog_bottom_sheet_select_spec=0x7f0c0079;

    public static final int filter_bar_fragment=0x7f0c008e;
    public static final int filter_bottom=0x7f0c008f;

    /**
     * Pass these fragment layout IDs, like any field in this class, wherever Android expects a
     * layout resource, such as the resource argument of LayoutInflater.inflate. The Java type
     * system does not check a plain int passed in the same slot against this list.
     */
    public static final int fragment_product_detail=0x7f0c009c;
    public static final int fragment_product_haojia=0x7f0c009d;
    public static final int fragment_product_price_remind=0x7f0c009e;
    public static final int fragment_product_recyceler_view=0x7f0c009f;

    public static final int holder_catalog=0x7f0c00c5;
    public static final int holder_catalog_sub=0x7f0c00c6;
    public static final int holder_product_haojia=0x7f0c00c8;
    public static final int holder_product_main_spec=0x7f0c00c9;
    public static final int holder_product_shop_info=0x7f0c00ca;
    public static final int holder_product_shop_price=0x7f0c00cb;
    public static final int holder_product_single_spec_item=0x7f0c00cc;
    public static final int holder_product_spec_item=0x7f0c00cd;
    public static final int holder_product_sub_shop_price=0x7f0c00ce;
    public static final int holder_tag=0x7f0c00d1;

    public static final int item_filter_cat_primary=0x7f0c00d6;
    public static final int item_filter_cat_secondary=0x7f0c00d7;
    public static final int item_filter_cat_tertiary=0x7f0c00d8;
    public static final int item_filter_sort_price=0x7f0c00d9;

    public static final int label_item=0x7f0c00e4;

    public static final int layout_dialog_qr=0x7f0c00ec;

    public static final int layout_error=0x7f0c00ee;

    public static final int layout_loading=0x7f0c00f0;

    public static final int layout_ptr_footer=0x7f0c00f4;
    public static final int layout_ptr_header=0x7f0c00f5;

    public static final int layout_tab=0x7f0c00f6;
    public static final int layout_tab_bottom=0x7f0c00f7;
    public static final int layout_tab_left=0x7f0c00f8;
    public static final int layout_tab_right=0x7f0c00f9;
    public static final int layout_tab_segment=0x7f0c00fa;
    public static final int layout_tab_top=0x7f0c00fb;

    public static final int layout_wiki_product_detail_toolbar=0x7f0c00fe;

    public static final int load_error_new=0x7f0c0102;
    public static final int loadfailed_layout=0x7f0c0104;
    public static final int loading_progress_trans=0x7f0c0105;
    /**
     * Worked example: 0x7f0c0115 has entry index 0x0115, which is 277 in decimal. Comparing two
     * fields here by value compares only their entry indices, since the package and type bytes are
     * the same for all of them.
     */
    public static final int mtrl_alert_dialog=0x7f0c0115;
    public static final int mtrl_alert_dialog_actions=0x7f0c0116;
    public static final int mtrl_alert_dialog_title=0x7f0c0117;
    public static final int mtrl_alert_select_dialog_item=0x7f0c0118;
    public static final int mtrl_alert_select_dialog_multichoice=0x7f0c0119;
    public static final int mtrl_alert_select_dialog_singlechoice=0x7f0c011a;
    public static final int mtrl_calendar_day=0x7f0c011b;
    public static final int mtrl_calendar_day_of_week=0x7f0c011c;
    public static final int mtrl_calendar_days_of_week=0x7f0c011d;
    public static final int mtrl_calendar_horizontal=0x7f0c011e;
    public static final int mtrl_calendar_month=0x7f0c011f;
    public static final int mtrl_calendar_month_labeled=0x7f0c0120;
    public static final int mtrl_calendar_month_navigation=0x7f0c0121;
    public static final int mtrl_calendar_months=0x7f0c0122;
    public static final int mtrl_calendar_vertical=0x7f0c0123;
    public static final int mtrl_calendar_year=0x7f0c0124;
    public static final int mtrl_layout_snackbar=0x7f0c0125;
    public static final int mtrl_layout_snackbar_include=0x7f0c0126;
    public static final int mtrl_picker_actions=0x7f0c0127;
    public static final int mtrl_picker_dialog=0x7f0c0128;
    public static final int mtrl_picker_fullscreen=0x7f0c0129;
    public static final int mtrl_picker_header_dialog=0x7f0c012a;
    public static final int mtrl_picker_header_fullscreen=0x7f0c012b;
    public static final int mtrl_picker_header_selection_text=0x7f0c012c;
    public static final int mtrl_picker_header_title_text=0x7f0c012d;
    public static final int mtrl_picker_header_toggle=0x7f0c012e;
    public static final int mtrl_picker_text_input_date=0x7f0c012f;
    public static final int mtrl_picker_text_input_date_range=0x7f0c0130;
    /**
     * The notification entries skip from 0x134 to 0x13b and from 0x13c to 0x140, another place
     * where adjacent fields are not one apart.
     */
    public static final int notification_action=0x7f0c0133;
    public static final int notification_action_tombstone=0x7f0c0134;
    public static final int notification_template_custom_big=0x7f0c013b;
    public static final int notification_template_icon_group=0x7f0c013c;
    public static final int notification_template_part_chronometer=0x7f0c0140;
    public static final int notification_template_part_time=0x7f0c0141;
    public static final int popup_filter_cat=0x7f0c0142;
    public static final int popup_filter_sort_price=0x7f0c0144;

    /**
     * Each field stays a separate constant even where names look related, as with this one and the
     * holder_product_* fields. Sharing a value between two names would make them indistinguishable
     * to any code that compares IDs.
     */
    public static final int product_detail_real_time_price_item=0x7f0c0147;
    public static final int select_dialog_item_material=0x7f0c0155;
    public static final int select_dialog_multichoice_material=0x7f0c0156;
    public static final int select_dialog_singlechoice_material=0x7f0c0157;
    public static final int support_simple_spinner_dropdown_item=0x7f0c016d;
    /**
     * The test_* entries are ordinary constants in the same table and get their IDs the same way
     * as the rest.
     */
    public static final int test_action_chip=0x7f0c0170;
    public static final int test_chip_zero_corner_radius=0x7f0c0171;
    public static final int test_design_checkbox=0x7f0c0172;
    public static final int test_design_radiobutton=0x7f0c0173;
    public static final int test_reflow_chipgroup=0x7f0c0174;
    public static final int test_toolbar=0x7f0c0175;
    public static final int test_toolbar_custom_background=0x7f0c0176;
    public static final int test_toolbar_elevation=0x7f0c0177;
    public static final int test_toolbar_surface=0x7f0c0178;
    public static final int text_view_with_line_height_from_appearance=0x7f0c0179;
    public static final int text_view_with_line_height_from_layout=0x7f0c017a;
    public static final int text_view_with_line_height_from_style=0x7f0c017b;
    public static final int text_view_with_theme_line_height=0x7f0c017c;
    public static final int text_view_without_line_height=0x7f0c017d;
    /**
     * toolbar_actionbar at 0x17f sits between text_view_without_line_height at 0x17d and
     * trade_util_bar_layout at 0x180. This shows that the values follow the names' alphabetical
     * order rather than any grouping by use.
     */
    public static final int toolbar_actionbar=0x7f0c017f;
    public static final int trade_util_bar_layout=0x7f0c0180;
    public static final int util_bar_layout=0x7f0c0181;
    public static final int util_bar_view=0x7f0c0182;
    public static final int util_bar_view_checked=0x7f0c0183;
    public static final int viewgroup_web_contain=0x7f0c018f;
    public static final int wiki_marker_view_shop_line=0x7f0c0191;
    public static final int zdmweb_error_page_default=0x7f0c0195;
    public static final int zdmweb_view_toorbar=0x7f0c0196;
    /**
     * This is the last and highest value in the class: entry index 0x0197, or 407 in decimal, well
     * below the 16-bit limit of 0xffff for the entry field.
     */
    public static final int zz_toast_layout=0x7f0c0197;
}
