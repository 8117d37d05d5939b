/*
 * Holds one int identifier per animation resource, as public static final constants that code
 * passes wherever an animation resource is expected. The values are consecutive integers in name
 * order, from 2130771968 for the first entry to 2130772019 for the fifty-second, so each name maps
 * to a distinct number within this class. Because each field is a compile-time constant, Java
 * copies its value into any class that reads it, so a changed value only takes effect in callers
 * that are recompiled.
 */
package com.privinia.zzkit.base;

/**
 * Final with only static fields, so it serves purely as a namespace for the constants and cannot
 * be subclassed.
 */
public final class R$anim {
    /**
     * The lowest value here; each following entry adds one, so abc_fade_out is 2130771968 + 1 =
     * 2130771969.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int anim_enter_from_bottom = 2130771980;
    public static final int anim_exit_to_bottom = 2130771981;
    public static final int bottom_to_top = 2130771982;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
    public static final int design_bottom_sheet_slide_in = 2130771995;
    public static final int design_bottom_sheet_slide_out = 2130771996;
    public static final int design_snackbar_in = 2130771997;
    public static final int design_snackbar_out = 2130771998;
    public static final int dialog_in = 2130771999;
    public static final int dialog_out = 2130772000;
    /**
     * fade_in and fade_out are separate entries from abc_fade_in and abc_fade_out and carry
     * different values, 2130772001 and 2130772002, so the two pairs are not interchangeable.
     */
    public static final int fade_in = 2130772001;
    public static final int fade_out = 2130772002;
    public static final int fragment_close_enter = 2130772003;
    public static final int fragment_close_exit = 2130772004;
    public static final int fragment_fade_enter = 2130772005;
    public static final int fragment_fade_exit = 2130772006;
    public static final int fragment_fast_out_extra_slow_in = 2130772007;
    public static final int fragment_open_enter = 2130772008;
    public static final int fragment_open_exit = 2130772009;
    public static final int in_right_to_left = 2130772010;
    public static final int mtrl_bottom_sheet_slide_in = 2130772011;
    public static final int mtrl_bottom_sheet_slide_out = 2130772012;
    public static final int mtrl_card_lowers_interpolator = 2130772013;
    public static final int out_left_to_right = 2130772014;
    public static final int popup_enter = 2130772015;
    public static final int popup_exit = 2130772016;
    public static final int top_to_bottom = 2130772017;
    public static final int zdm_dialog_enter = 2130772018;
    /**
     * The highest value, 2130771968 + 51, which closes this class's range.
     */
    public static final int zdm_dialog_exit = 2130772019;
}
