package com.privinia.core.haojia;

public final class R {

  public static final class anim {

    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    public static final int anim_enter_from_bottom = 0x7f01000c;

    public static final int anim_exit_to_bottom = 0x7f01000d;

    public static final int bottom_to_top = 0x7f01000e;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;

    public static final int design_bottom_sheet_slide_in = 0x7f01001b;

    public static final int design_bottom_sheet_slide_out = 0x7f01001c;

    public static final int design_snackbar_in = 0x7f01001d;

    public static final int design_snackbar_out = 0x7f01001e;

    public static final int dialog_in = 0x7f01001f;

    public static final int dialog_out = 0x7f010020;

    public static final int fade_in = 0x7f010021;

    public static final int fade_out = 0x7f010022;

    public static final int fragment_close_enter = 0x7f010023;

    public static final int fragment_close_exit = 0x7f010024;

    public static final int fragment_fade_enter = 0x7f010025;

    public static final int fragment_fade_exit = 0x7f010026;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010027;

    public static final int fragment_open_enter = 0x7f010028;

    public static final int fragment_open_exit = 0x7f010029;

    public static final int in_right_to_left = 0x7f01002a;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f01002b;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002c;

    public static final int mtrl_card_lowers_interpolator = 0x7f01002d;

    public static final int out_left_to_right = 0x7f01002e;

    public static final int popup_enter = 0x7f01002f;

    public static final int popup_exit = 0x7f010030;

    public static final int top_to_bottom = 0x7f010031;

    public static final int zdm_dialog_enter = 0x7f010032;

    public static final int zdm_dialog_exit = 0x7f010033;
  }

  public static final class animator {

    public static final int design_appbar_state_list_animator = 0x7f020000;

    public static final int design_fab_hide_motion_spec = 0x7f020001;

    public static final int design_fab_show_motion_spec = 0x7f020002;

    public static final int linear_indeterminate_line1_head_interpolator = 0x7f020003;

    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020004;

    public static final int linear_indeterminate_line2_head_interpolator = 0x7f020005;

    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020006;

    public static final int mtrl_btn_state_list_anim = 0x7f020007;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020008;

    public static final int mtrl_card_state_list_anim = 0x7f020009;

    public static final int mtrl_chip_state_list_anim = 0x7f02000a;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f02000b;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02000c;

    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02000d;

    public static final int mtrl_extended_fab_show_motion_spec = 0x7f02000e;

    public static final int mtrl_extended_fab_state_list_animator = 0x7f02000f;

    public static final int mtrl_fab_hide_motion_spec = 0x7f020010;

    public static final int mtrl_fab_show_motion_spec = 0x7f020011;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020012;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020013;
  }

  public static final class array {

    public static final int comment_filter_name_list = 0x7f030000;

    public static final int comment_filter_type_list = 0x7f030001;

    public static final int comment_report_arr_new = 0x7f030002;

    public static final int popup_menu_with_qr = 0x7f030003;
  }

  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int abc_allow_stacked_button_bar = 0x7f050001;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;

    public static final int circular_progress_indeterminate = 0x7f050003;

    public static final int default_circle_indicator_centered = 0x7f050004;

    public static final int default_circle_indicator_snap = 0x7f050005;

    public static final int default_line_indicator_centered = 0x7f050006;

    public static final int default_title_indicator_selected_bold = 0x7f050007;

    public static final int default_underline_indicator_fades = 0x7f050008;

    public static final int isQ = 0x7f050009;

    public static final int mtrl_btn_textappearance_all_caps = 0x7f05000a;
  }
  public static final class drawable {

    public static final int icon_bottom_sheet_draging = 0x7f080323;

    public static final int icon_bottom_sheet_expanded = 0x7f080324;
  }

  public static final class id {

    public static final int iv_close = 0x7f0901f9;

    public static final int recyclerview = 0x7f090311;

    public static final int tap_view = 0x7f090414;

    public static final int tv_content = 0x7f09047a;

    public static final int tv_left = 0x7f0904aa;

    public static final int tv_right = 0x7f0904e1;

    public static final int tv_sure = 0x7f090623;

    public static final int tv_title = 0x7f090501;
  }

  public static final class layout {

    public static final int fragment_dialog_selection_guide = 0x7f0c0097;

    public static final int layout_dialog_coupon_code = 0x7f0c00eb;

    public static final int layout_dialog_tips = 0x7f0c00ed;
  }

  public static final class style {

    public static final int selection_dialog_style = 0x7f120223;
  }
}
