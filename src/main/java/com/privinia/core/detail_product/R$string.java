/*
 * Holds the integer IDs of the string resources visible to this package, each a public static
 * final int with the type byte 0x11 and its own 16-bit entry index. Callers pass these to Android
 * lookups such as Context.getString or Resources.getText, which return the text for the current
 * configuration; the int itself carries no text. As in the other resource ID classes, the fields
 * are constant variables. Java copies their values into every class that reads them, and those
 * classes must be rebuilt to see a changed value.
 */
package com.privinia.core.detail_product;

public final class R$string {
    /**
     * Worked example: 0x7f110019 splits into package byte 0x7f, type byte 0x11 and entry index
     * 0x0019, which is 25 in decimal.
     */
    public static final int abc_action_bar_home_description=0x7f110019;
    public static final int abc_action_bar_up_description=0x7f11001a;
    public static final int abc_action_menu_overflow_description=0x7f11001b;
    public static final int abc_action_mode_done=0x7f11001c;
    public static final int abc_activity_chooser_view_see_all=0x7f11001d;
    public static final int abc_activitychooserview_choose_application=0x7f11001e;
    public static final int abc_capital_off=0x7f11001f;
    public static final int abc_capital_on=0x7f110020;
    public static final int abc_menu_alt_shortcut_label=0x7f110021;
    public static final int abc_menu_ctrl_shortcut_label=0x7f110022;
    public static final int abc_menu_delete_shortcut_label=0x7f110023;
    public static final int abc_menu_enter_shortcut_label=0x7f110024;
    public static final int abc_menu_function_shortcut_label=0x7f110025;
    public static final int abc_menu_meta_shortcut_label=0x7f110026;
    public static final int abc_menu_shift_shortcut_label=0x7f110027;
    public static final int abc_menu_space_shortcut_label=0x7f110028;
    public static final int abc_menu_sym_shortcut_label=0x7f110029;
    public static final int abc_prepend_shortcut_label=0x7f11002a;
    public static final int abc_search_hint=0x7f11002b;
    public static final int abc_searchview_description_clear=0x7f11002c;
    public static final int abc_searchview_description_query=0x7f11002d;
    public static final int abc_searchview_description_search=0x7f11002e;
    public static final int abc_searchview_description_submit=0x7f11002f;
    public static final int abc_searchview_description_voice=0x7f110030;
    public static final int abc_shareactionprovider_share_with=0x7f110031;
    public static final int abc_shareactionprovider_share_with_application=0x7f110032;
    public static final int abc_toolbar_collapse_description=0x7f110033;
    /**
     * The entry index jumps from 0x0033 to 0x007a here, so an ID cannot be found by counting on
     * from an earlier field.
     */
    public static final int app_name=0x7f11007a;
    public static final int appbar_scrolling_view_behavior=0x7f11007b;
    public static final int bottom_sheet_behavior=0x7f11009c;
    public static final int bought=0x7f11009e;
    public static final int character_counter_content_description=0x7f1100a2;
    public static final int character_counter_overflowed_content_description=0x7f1100a3;
    public static final int character_counter_pattern=0x7f1100a4;
    public static final int chip_text=0x7f1100a6;
    public static final int clear_text_end_icon_content_description=0x7f1100a7;
    public static final int comment=0x7f1100b8;
    public static final int compat_net_error_msg=0x7f1100c2;
    public static final int default_net_error_msg=0x7f1100c4;
    public static final int dian_ping=0x7f1100c9;
    public static final int error_btn=0x7f1100cb;
    public static final int error_content=0x7f1100cc;
    public static final int error_icon_content_description=0x7f1100cd;
    public static final int exposed_dropdown_menu_content_description=0x7f1100cf;
    public static final int fab_transformation_scrim_behavior=0x7f1100d0;
    public static final int fab_transformation_sheet_behavior=0x7f1100d1;
    public static final int favorite=0x7f1100d2;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f1100e8;
    public static final int icon_content_description=0x7f1100eb;
    public static final int item_view_role_description=0x7f1100ef;
    /**
     * Values keep rising with the names' alphabetical order, as from material_slider_range_end at
     * 0x106 to mtrl_badge_numberless_content_description at 0x126.
     */
    public static final int material_slider_range_end=0x7f110106;
    public static final int material_slider_range_start=0x7f110107;
    public static final int mtrl_badge_numberless_content_description=0x7f110126;
    public static final int mtrl_chip_close_icon_content_description=0x7f110127;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f110128;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f110129;
    /**
     * The mtrl_picker_* strings run from 0x12a to 0x148 without a break, 31 consecutive entries.
     * Only within this run does a difference in index equal a difference in position, and nothing
     * in the class depends on that.
     */
    public static final int mtrl_picker_a11y_next_month=0x7f11012a;
    public static final int mtrl_picker_a11y_prev_month=0x7f11012b;
    public static final int mtrl_picker_announce_current_selection=0x7f11012c;
    public static final int mtrl_picker_cancel=0x7f11012d;
    public static final int mtrl_picker_confirm=0x7f11012e;
    public static final int mtrl_picker_date_header_selected=0x7f11012f;
    public static final int mtrl_picker_date_header_title=0x7f110130;
    public static final int mtrl_picker_date_header_unselected=0x7f110131;
    public static final int mtrl_picker_day_of_week_column_header=0x7f110132;
    public static final int mtrl_picker_invalid_format=0x7f110133;
    public static final int mtrl_picker_invalid_format_example=0x7f110134;
    public static final int mtrl_picker_invalid_format_use=0x7f110135;
    public static final int mtrl_picker_invalid_range=0x7f110136;
    public static final int mtrl_picker_navigate_to_year_description=0x7f110137;
    public static final int mtrl_picker_out_of_range=0x7f110138;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f110139;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f11013a;
    public static final int mtrl_picker_range_header_selected=0x7f11013b;
    public static final int mtrl_picker_range_header_title=0x7f11013c;
    public static final int mtrl_picker_range_header_unselected=0x7f11013d;
    public static final int mtrl_picker_save=0x7f11013e;
    public static final int mtrl_picker_text_input_date_hint=0x7f11013f;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f110140;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f110141;
    public static final int mtrl_picker_text_input_day_abbr=0x7f110142;
    public static final int mtrl_picker_text_input_month_abbr=0x7f110143;
    public static final int mtrl_picker_text_input_year_abbr=0x7f110144;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f110145;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f110146;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f110147;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f110148;
    public static final int no_data_btn=0x7f110149;
    public static final int password_toggle_content_description=0x7f11014f;
    /**
     * The path_password_* fields are distinct string IDs from 0x150 to 0x153, right after
     * password_toggle_content_description at 0x14f. A getString lookup on them returns whatever
     * text the resource holds.
     */
    public static final int path_password_eye=0x7f110150;
    public static final int path_password_eye_mask_strike_through=0x7f110151;
    public static final int path_password_eye_mask_visible=0x7f110152;
    public static final int path_password_strike_through=0x7f110153;
    public static final int scored=0x7f110165;
    public static final int search_menu_title=0x7f110169;
    public static final int share=0x7f110173;
    /**
     * The srl_* fields sit in name order between share and status_bar_notification_info_overflow,
     * and their values rise with the names like every other field here.
     */
    public static final int srl_component_falsify=0x7f110175;
    public static final int srl_content_empty=0x7f110176;
    public static final int status_bar_notification_info_overflow=0x7f110177;
    public static final int thumb_up=0x7f110184;
    public static final int toast_network_error=0x7f11018a;
    public static final int unscored=0x7f110191;
    /**
     * The util_bar_* strings occupy the four consecutive entries 0x196 to 0x199. They resemble the
     * util bar layout names, but string and layout IDs use different type bytes, so a string value
     * and a layout value never coincide.
     */
    public static final int util_bar_alert=0x7f110196;
    public static final int util_bar_buy_btn_text=0x7f110197;
    public static final int util_bar_comment_btn_text=0x7f110198;
    public static final int util_bar_trade_btn_text=0x7f110199;
    /**
     * Like every field in the class, this value is only a lookup key, and no two fields share a
     * value.
     */
    public static final int view_pager_bottom_sheet_behavior=0x7f11019d;
    public static final int want=0x7f11019e;
    public static final int want_tips=0x7f11019f;
    public static final int worth=0x7f1101a6;
    public static final int zdmweb_leave=0x7f1101ab;
    public static final int zdmweb_leave_app_and_go_other_page=0x7f1101ac;
    /**
     * This is the highest value in the class: entry index 0x01ad, or 429 in decimal. Every string
     * ID here is positive because the top byte 0x7f is below 0x80.
     */
    public static final int zdmweb_tips=0x7f1101ad;
}
