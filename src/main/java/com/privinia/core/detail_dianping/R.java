package com.privinia.core.detail_dianping;

public final class R
{

    public static final class anim
    {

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

        public anim()
        {
        }
    }

    public static final class animator
    {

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

        public animator()
        {
        }
    }

    public static final class array
    {

        public static final int popup_menu_with_qr = 0x7f030003;

        public array()
        {
        }
    }

    public static final class bool
    {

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

        public bool()
        {
        }
    }

    public static final class id
    {
        public static final int webview = 2131297645;
        public static final int bottom_layout = 2131296409;
        public static final int iv_more = 2131296786;
        public static final int iv_share = 2131296804;
        public static final int iv_user_avatar = 2131296813;
        public static final int tv_user_name = 2131297548;
        public static final int iv_auth_icon = 2131296749;
        public static final int layout_header = 2131296839;
        public static final int frame_follow = 2131296633;
        public static final int fm_fullsrceen = 2131296627;
        public static final int view_content = 2131297625;
        public static final int iv_back = 2131296753;
    }

    public static final class layout
    {
        public static final int fragment_detail_bask = 2131493012;
    }

    public static final class drawable
    {
        public static final int loading_avatar_default = 0x7f0801ef;
    }

    public static final class color
    {
        public static final int white = 0x7f060070;
    }
}
