/*
 * Maps drawable resource names to the integer IDs that Android resource calls accept, held as
 * public static final int fields on a final class with no methods. Most fields are compile-time
 * constants, so javac copies their values into any class that reads them. Ten icon fields are
 * blank finals that get their values from the static initializer at the end, so reading one loads
 * this class and returns the value set there. Nothing reassigns any field after class
 * initialization, and the class keeps no other state.
 */
package com.privinia.core.lego;

/**
 * Each field is meant for calls such as Resources.getDrawable or ImageView.setImageResource. Its
 * value must equal the ID that the app's compiled resource table gives that name; otherwise a
 * lookup returns some other drawable or throws Resources.NotFoundException. Since the initialized
 * values are inlined, changing one here does not change classes already compiled against the old
 * number until they are rebuilt.
 */
public final class R$drawable {
    /**
     * In this abc_ run the values rise by exactly one per field in declaration order: 86 fields
     * from 2131230727 up to 2131230812. A field added inside the run would need a number that none
     * of its neighbours already holds.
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
     * The consecutive run ends here: 2131230812 on the last abc_ field is followed by 2131230826.
     * A field's value therefore cannot be worked out by adding one to the value of the field above
     * it.
     */
    public static final int avd_hide_password = 2131230826;
    public static final int avd_show_password = 2131230827;
    public static final int bg_zzhome_round = 2131230910;
    /**
     * These eight btn_ fields take 2131230916 through 2131230923 with no gap. The jump from
     * bg_zzhome_round at 2131230910 shows that each group is numbered on its own.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230916;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
    public static final int btn_checkbox_unchecked_mtrl = 2131230918;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230919;
    public static final int btn_radio_off_mtrl = 2131230920;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230921;
    public static final int btn_radio_on_mtrl = 2131230922;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230923;
    public static final int design_bottom_navigation_item_background = 2131230963;
    public static final int design_fab_background = 2131230964;
    public static final int design_ic_visibility = 2131230965;
    public static final int design_ic_visibility_off = 2131230966;
    public static final int design_password_eye = 2131230967;
    public static final int design_snackbar_background = 2131230968;
    public static final int drawable_search = 2131230971;
    /**
     * Declared without an initializer, so Java requires this field to be assigned exactly once in
     * the static block below. Leaving out that assignment, or adding a second one, is a compile
     * error. Because the field is not a constant variable, it also cannot be used as a switch case
     * label or an annotation value, unlike the initialized fields around it.
     */
    public static final int icon_home_84_bottom_tab_nor;
    public static final int icon_home_84_bottom_tab_sel;
    public static final int icon_mine_84_bottom_tab_nor;
    public static final int icon_mine_84_bottom_tab_sel;
    public static final int icon_price_84_bottom_tab_nor;
    public static final int icon_price_84_bottom_tab_sel;
    public static final int icon_shequ_84_bottom_tab_nor;
    public static final int icon_shequ_84_bottom_tab_sel;
    public static final int icon_wiki_84_bottom_tab_nor;
    public static final int icon_wiki_84_bottom_tab_sel;
    /**
     * Declared after the icon_ fields but holds a smaller value: 2131231036, against their range
     * of 2131231134 to 2131231184. Declaration order in this class does not follow value order, so
     * no code should assume the fields are sorted by ID.
     */
    public static final int ic_launcher_background = 2131231036;
    public static final int ic_mtrl_checked_circle = 2131231039;
    public static final int ic_mtrl_chip_checked_black = 2131231040;
    public static final int ic_mtrl_chip_checked_circle = 2131231041;
    public static final int ic_mtrl_chip_close_circle = 2131231042;
    /**
     * The values jump from 2131231042 on the field above to 2131231221 here. Within this material_
     * group, 2131231225 and 2131231226 are skipped between the left and right arrow fields, so no
     * field here maps to either number.
     */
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
    /**
     * Each of these two normal_ fields is its own ID, 2131231245 and 2131231246. Code that picks
     * one by a computed offset must stay within this pair, because 2131231247 already belongs to
     * notification_action_background.
     */
    public static final int normal_1_2x = 2131231245;
    public static final int normal_5_2x = 2131231246;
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
    /**
     * Like the normal_ pair above, the select_ pair holds adjacent values, 2131231302 and
     * 2131231303. Nothing in this class links a select_ field to its normal_ counterpart; callers
     * have to name both.
     */
    public static final int select_1_2x = 2131231302;
    public static final int select_5_2x = 2131231303;
    /**
     * An ordinary inlined constant, 2131231307. It sits among the s-named fields, not beside the
     * icon_ tab fields whose values the static block sets.
     */
    public static final int selector_tab_home = 2131231307;
    public static final int shape_banner_tag_bg = 2131231314;
    public static final int shape_search_bg = 2131231330;
    public static final int shape_white_bg_cr_6 = 2131231333;
    public static final int test_custom_background = 2131231360;
    /**
     * Ends the list with its highest value, 2131231366 on tooltip_frame_light. Checked across all
     * 159 fields, no two hold the same number, so an ID read back from a view matches at most one
     * name in this class.
     */
    public static final int tooltip_frame_dark = 2131231365;
    public static final int tooltip_frame_light = 2131231366;

    // Assigned here rather than inline so callers read them at run time instead of inlining them.
    static {
        // When another class first reads any blank-final icon field, the JVM initializes this
        // class and runs this whole block before the read completes. All ten values are therefore
        // set before any of them is seen from outside.
        icon_home_84_bottom_tab_nor = 2131231134;
        icon_home_84_bottom_tab_sel = 2131231135;
        // Each _nor and _sel pair differs by one: here 2131231140 and 2131231141. The pairs
        // themselves are spaced unevenly, as the jump from 2131231135 on the home pair to
        // 2131231140 shows.
        icon_mine_84_bottom_tab_nor = 2131231140;
        icon_mine_84_bottom_tab_sel = 2131231141;
        icon_price_84_bottom_tab_nor = 2131231151;
        icon_price_84_bottom_tab_sel = 2131231152;
        // The values keep rising in assignment order, from 2131231152 on the price pair to
        // 2131231174 on this shequ pair. The gap between the two pairs is twenty-two, so a pair's
        // number cannot be derived from the pair before it.
        icon_shequ_84_bottom_tab_nor = 2131231174;
        icon_shequ_84_bottom_tab_sel = 2131231175;
        // The last pair, 2131231183 and 2131231184, is the highest in this block. Its values still
        // fall below material_ic_calendar_black_24dp at 2131231221, so no icon number collides
        // with any initialized field.
        icon_wiki_84_bottom_tab_nor = 2131231183;
        icon_wiki_84_bottom_tab_sel = 2131231184;
    }
}
