/*
 * Declares a fixed table of named integer constants, each an identifier that callers pass to
 * Android resource lookup APIs to get a drawable. The class holds no state beyond these constants
 * and has no methods, so there is no call order to respect; code simply reads a field such as
 * R$drawable.arrow_back. Every field is a public static final int set from a literal, which makes
 * each one a constant expression that javac copies into the calling class files instead of reading
 * it here at run time. Every field carries the androidx @DrawableRes annotation, and the values
 * rise strictly in declaration order, so no two names share a number.
 */
package com.privinia.core.detail_long_article;

import androidx.annotation.DrawableRes;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public one, but an instance would carry nothing because every member is static. Each
 * field is a constant expression, so editing a literal here does not reach callers that are
 * already compiled until they are rebuilt; until then they keep their own inlined copy of the old
 * number. Renaming a field breaks every caller at compile time, which is the usual way to find all
 * its users.
 */
public final class R$drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131230728;
    @DrawableRes
    public static final int abc_btn_borderless_material = 2131230729;
    @DrawableRes
    public static final int abc_btn_check_material = 2131230730;
    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131230731;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    @DrawableRes
    public static final int abc_btn_colored_material = 2131230734;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    @DrawableRes
    public static final int abc_btn_radio_material = 2131230736;
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131230737;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131230742;
    @DrawableRes
    public static final int abc_cab_background_top_material = 2131230743;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    @DrawableRes
    public static final int abc_control_background_material = 2131230745;
    @DrawableRes
    public static final int abc_dialog_material_background = 2131230746;
    @DrawableRes
    public static final int abc_edit_text_material = 2131230747;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131230748;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    @DrawableRes
    public static final int abc_ic_clear_material = 2131230750;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131230752;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131230755;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    @DrawableRes
    public static final int abc_ic_search_api_material = 2131230759;
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2131230760;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2131230761;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2131230762;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131230766;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131230767;
    @DrawableRes
    public static final int abc_item_background_holo_light = 2131230768;
    @DrawableRes
    public static final int abc_list_divider_material = 2131230769;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    @DrawableRes
    public static final int abc_list_focused_holo = 2131230771;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131230772;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131230773;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131230774;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131230779;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131230780;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131230783;
    @DrawableRes
    public static final int abc_ratingbar_material = 2131230784;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131230785;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131230791;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    @DrawableRes
    public static final int abc_seekbar_track_material = 2131230793;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131230795;
    @DrawableRes
    public static final int abc_switch_thumb_material = 2131230796;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    @DrawableRes
    public static final int abc_tab_indicator_material = 2131230798;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    @DrawableRes
    public static final int abc_text_cursor_material = 2131230800;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    @DrawableRes
    public static final int abc_textfield_search_material = 2131230811;
    @DrawableRes
    public static final int abc_vector_test = 2131230812;
    /**
     * After abc_vector_test at 2131230812 the next value is 2131230820, a step of 8. From this
     * point the steps vary from field to field, so a value cannot be worked out from its
     * neighbour. Read each literal as written, and keep any new field in rising numeric position
     * if the increasing order is to hold.
     */
    @DrawableRes
    public static final int angle_down_4 = 2131230820;
    @DrawableRes
    public static final int angle_down_5 = 2131230821;
    @DrawableRes
    public static final int arrow_back = 2131230822;
    @DrawableRes
    public static final int article_bottom_follow = 2131230823;
    @DrawableRes
    public static final int avd_hide_password = 2131230826;
    @DrawableRes
    public static final int avd_show_password = 2131230827;
    /**
     * The bg_ fields run from 2131230833 here to bg_white_bottom_corner_10dp at 2131230906. Inside
     * that run the step is often one: bg_e62828_corner_2dp through bg_f7_corner_6dp cover
     * 2131230856 to 2131230865 without a break. Larger steps also occur, for example from
     * bg_gradient_red_3dp at 2131230874 to bg_red_gradient_corner_3dp at 2131230892, a step of 18.
     */
    @DrawableRes
    public static final int bg_article_detail_circle_ccc = 2131230833;
    @DrawableRes
    public static final int bg_bottom_sheet_dialog_common = 2131230836;
    @DrawableRes
    public static final int bg_button_new = 2131230845;
    @DrawableRes
    public static final int bg_ccc_corner_3dp = 2131230846;
    @DrawableRes
    public static final int bg_circle_8 = 2131230847;
    @DrawableRes
    public static final int bg_circle_8_half = 2131230848;
    @DrawableRes
    public static final int bg_circle_8_half_bottom = 2131230849;
    @DrawableRes
    public static final int bg_circle_f5_3dp = 2131230850;
    @DrawableRes
    public static final int bg_detail_bottom_sheet = 2131230852;
    @DrawableRes
    public static final int bg_drawer_layout_bg = 2131230855;
    @DrawableRes
    public static final int bg_e62828_corner_2dp = 2131230856;
    @DrawableRes
    public static final int bg_e62828_corner_3dp = 2131230857;
    @DrawableRes
    public static final int bg_eee_corner_6dp = 2131230858;
    @DrawableRes
    public static final int bg_f5_bottom_right_corner_6dp = 2131230859;
    @DrawableRes
    public static final int bg_f5_corner_3dp = 2131230860;
    @DrawableRes
    public static final int bg_f5_corner_4dp = 2131230861;
    @DrawableRes
    public static final int bg_f5_corner_6dp = 2131230862;
    @DrawableRes
    public static final int bg_f5_top_right_corner_6dp = 2131230863;
    @DrawableRes
    public static final int bg_f7_corner_3dp = 2131230864;
    @DrawableRes
    public static final int bg_f7_corner_6dp = 2131230865;
    @DrawableRes
    public static final int bg_ffedeb_corner_2dp = 2131230867;
    @DrawableRes
    public static final int bg_ffedeb_corner_3dp = 2131230868;
    @DrawableRes
    public static final int bg_ffedeb_corner_6dp = 2131230869;
    @DrawableRes
    public static final int bg_gradient_e62828_fc6621_corner_6dp = 2131230871;
    @DrawableRes
    public static final int bg_gradient_e62828_ff5a3c_corner_4dp = 2131230872;
    @DrawableRes
    public static final int bg_gradient_e62828_ff5a3c_corner_6dp = 2131230873;
    @DrawableRes
    public static final int bg_gradient_red_3dp = 2131230874;
    @DrawableRes
    public static final int bg_red_gradient_corner_3dp = 2131230892;
    @DrawableRes
    public static final int bg_red_gradient_corner_6dp = 2131230893;
    @DrawableRes
    public static final int bg_tag_red = 2131230899;
    @DrawableRes
    public static final int bg_tag_status_selector = 2131230900;
    @DrawableRes
    public static final int bg_toolbar = 2131230903;
    @DrawableRes
    public static final int bg_transparent = 2131230904;
    @DrawableRes
    public static final int bg_white_bottom_corner_10dp = 2131230906;
    @DrawableRes
    public static final int bottom_sheet_photo_indicator = 2131230912;
    /**
     * The eight btn_ fields hold the consecutive values 2131230916 through 2131230923. The next
     * field, common_dialog_bg, jumps to 2131230944, so neighbouring names in this list do not
     * imply neighbouring numbers.
     */
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131230916;
    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131230918;
    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230919;
    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131230920;
    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230921;
    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131230922;
    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230923;
    @DrawableRes
    public static final int common_dialog_bg = 2131230944;
    @DrawableRes
    public static final int common_dialog_cancel = 2131230945;
    /**
     * The five default_ fields from default_avatar to default_error take 2131230954 through
     * 2131230958, and default_net_error continues at 2131230961. All values in the class are
     * distinct constant expressions, so any group of these fields can serve as case labels in one
     * switch without a duplicate-label compile error. If two fields were given the same literal,
     * such a switch would stop compiling.
     */
    @DrawableRes
    public static final int default_avatar = 2131230954;
    @DrawableRes
    public static final int default_avatar_circle = 2131230955;
    @DrawableRes
    public static final int default_button_bg = 2131230956;
    @DrawableRes
    public static final int default_empty = 2131230957;
    @DrawableRes
    public static final int default_error = 2131230958;
    @DrawableRes
    public static final int default_net_error = 2131230961;
    @DrawableRes
    public static final int default_no_location = 2131230962;
    /**
     * The six design_ fields are consecutive, from 2131230963 to 2131230968.
     */
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 2131230963;
    @DrawableRes
    public static final int design_fab_background = 2131230964;
    @DrawableRes
    public static final int design_ic_visibility = 2131230965;
    @DrawableRes
    public static final int design_ic_visibility_off = 2131230966;
    @DrawableRes
    public static final int design_password_eye = 2131230967;
    @DrawableRes
    public static final int design_snackbar_background = 2131230968;
    /**
     * Nothing here maps a number back to its name. Code that holds only an int such as 2131230972
     * and needs the matching field must search the fields, for example by reflection over this
     * class. The step from glyphs_navbar_icon_44_more at 2131230974 to holder_close at 2131231007
     * is 33, one of the wider steps in the table.
     */
    @DrawableRes
    public static final int emoji_yx = 2131230972;
    @DrawableRes
    public static final int glyphs_navbar_icon_44_more = 2131230974;
    @DrawableRes
    public static final int holder_close = 2131231007;
    @DrawableRes
    public static final int holder_tag_bg_grey = 2131231011;
    @DrawableRes
    public static final int holder_tag_bg_orange = 2131231012;
    @DrawableRes
    public static final int ic_brightness_curve_point = 2131231025;
    @DrawableRes
    public static final int ic_compat_close = 2131231027;
    @DrawableRes
    public static final int ic_compat_empty = 2131231028;
    @DrawableRes
    public static final int ic_compat_plus = 2131231029;
    @DrawableRes
    public static final int ic_filter_more = 2131231030;
    /**
     * The four ic_mtrl_ fields take the consecutive values 2131231039 to 2131231042. The following
     * ic_sel at 2131231051 and ic_wxapp at 2131231062 stand alone with steps of 9 and 11.
     */
    @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131231039;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131231040;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131231041;
    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131231042;
    @DrawableRes
    public static final int ic_sel = 2131231051;
    @DrawableRes
    public static final int ic_wxapp = 2131231062;
    /**
     * The icon_ fields span 2131231066 here to icon_zhi_72_line_e62828 at 2131231188. Some of them
     * sit in adjacent pairs: icon_praise_72_filled and icon_praise_72_line_333333 are 2131231149
     * and 2131231150, and icon_custom_refresh_circle and icon_custom_refresh_zhi are 2131231113
     * and 2131231114. Others are far apart, such as icon_tobuy_72_line_333333 at 2131231178 after
     * icon_share_96_nav_face at 2131231166.
     */
    @DrawableRes
    public static final int icon_72_navbar_arrow_back = 2131231066;
    @DrawableRes
    public static final int icon_arrow_right_45_line_333333 = 2131231075;
    @DrawableRes
    public static final int icon_back_96_nav_face = 2131231080;
    @DrawableRes
    public static final int icon_bought_72_line_333333 = 2131231098;
    @DrawableRes
    public static final int icon_close_90_popup = 2131231102;
    @DrawableRes
    public static final int icon_collection_72_line_333333 = 2131231106;
    @DrawableRes
    public static final int icon_comment = 2131231107;
    @DrawableRes
    public static final int icon_comment_72_line_333333 = 2131231108;
    @DrawableRes
    public static final int icon_custom_refresh_circle = 2131231113;
    @DrawableRes
    public static final int icon_custom_refresh_zhi = 2131231114;
    @DrawableRes
    public static final int icon_detail_article_back = 2131231117;
    @DrawableRes
    public static final int icon_detail_article_more = 2131231118;
    @DrawableRes
    public static final int icon_footprint_72_line_333333 = 2131231131;
    @DrawableRes
    public static final int icon_more_96_nav_face = 2131231142;
    @DrawableRes
    public static final int icon_more_96_nav_face_haojia = 2131231143;
    @DrawableRes
    public static final int icon_nologin_header = 2131231144;
    @DrawableRes
    public static final int icon_praise_72_filled = 2131231149;
    @DrawableRes
    public static final int icon_praise_72_line_333333 = 2131231150;
    @DrawableRes
    public static final int icon_red_circle = 2131231154;
    @DrawableRes
    public static final int icon_remark_72_line_333333 = 2131231155;
    @DrawableRes
    public static final int icon_search_96_nav_face = 2131231162;
    @DrawableRes
    public static final int icon_share_72_filled = 2131231164;
    @DrawableRes
    public static final int icon_share_72_line_333333 = 2131231165;
    @DrawableRes
    public static final int icon_share_96_nav_face = 2131231166;
    @DrawableRes
    public static final int icon_tobuy_72_line_333333 = 2131231178;
    @DrawableRes
    public static final int icon_topic_gray = 2131231179;
    @DrawableRes
    public static final int icon_unzhi_72_line_333333 = 2131231180;
    @DrawableRes
    public static final int icon_zhi_72_line_333333 = 2131231187;
    @DrawableRes
    public static final int icon_zhi_72_line_e62828 = 2131231188;
    /**
     * The six img_placeholder_ fields are consecutive, from 2131231196 to 2131231201.
     * img_shadow_195_price_popup_shequ follows at 2131231203, a step of 2.
     */
    @DrawableRes
    public static final int img_placeholder_1008x258_white_saas = 2131231196;
    @DrawableRes
    public static final int img_placeholder_489_white_saas = 2131231197;
    @DrawableRes
    public static final int img_placeholder_489x366_white_saas = 2131231198;
    @DrawableRes
    public static final int img_placeholder_489x489_white = 2131231199;
    @DrawableRes
    public static final int img_placeholder_489x540_white_saas = 2131231200;
    @DrawableRes
    public static final int img_placeholder_489x549_white = 2131231201;
    @DrawableRes
    public static final int img_shadow_195_price_popup_shequ = 2131231203;
    /**
     * The three loading_ fields are consecutive, at 2131231215, 2131231216 and 2131231217.
     */
    @DrawableRes
    public static final int loading_avatar_default = 2131231215;
    @DrawableRes
    public static final int loading_image_default = 2131231216;
    @DrawableRes
    public static final int loading_image_wide_default = 2131231217;
    /**
     * The seven material_ic_ fields are not one unbroken run. They go 2131231221 to 2131231224,
     * then step by 3 to material_ic_keyboard_arrow_right_black_24dp at 2131231227, then continue
     * by ones to 2131231229.
     */
    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 2131231221;
    @DrawableRes
    public static final int material_ic_clear_black_24dp = 2131231222;
    @DrawableRes
    public static final int material_ic_edit_black_24dp = 2131231223;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231224;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231227;
    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231228;
    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231229;
    /**
     * The nine mtrl_ fields are consecutive, from 2131231233 to 2131231241.
     */
    @DrawableRes
    public static final int mtrl_dialog_background = 2131231233;
    @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131231234;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131231235;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131231236;
    @DrawableRes
    public static final int mtrl_ic_cancel = 2131231237;
    @DrawableRes
    public static final int mtrl_ic_error = 2131231238;
    @DrawableRes
    public static final int mtrl_popupmenu_background = 2131231239;
    @DrawableRes
    public static final int mtrl_popupmenu_background_dark = 2131231240;
    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131231241;
    @DrawableRes
    public static final int navigation_empty_icon = 2131231243;
    /**
     * Twelve consecutive values run from notification_action_background at 2131231247 through
     * notify_panel_notification_icon_bg at 2131231258.
     */
    @DrawableRes
    public static final int notification_action_background = 2131231247;
    @DrawableRes
    public static final int notification_bg = 2131231248;
    @DrawableRes
    public static final int notification_bg_low = 2131231249;
    @DrawableRes
    public static final int notification_bg_low_normal = 2131231250;
    @DrawableRes
    public static final int notification_bg_low_pressed = 2131231251;
    @DrawableRes
    public static final int notification_bg_normal = 2131231252;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131231253;
    @DrawableRes
    public static final int notification_icon_background = 2131231254;
    @DrawableRes
    public static final int notification_template_icon_bg = 2131231255;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131231256;
    @DrawableRes
    public static final int notification_tile_bg = 2131231257;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131231258;
    /**
     * None of rect_3_all_ff724b_e62828_lr, rect_btn_bg_red, selector_comment_btn_bg,
     * selector_trade_btn_bg, shape_article_wiki_bg and shape_bottom_article_pop is adjacent to
     * another. Their values, 2131231282, 2131231284, 2131231305, 2131231308, 2131231313 and
     * 2131231316, rise by steps of 2, 21, 3, 5 and 3.
     */
    @DrawableRes
    public static final int rect_3_all_ff724b_e62828_lr = 2131231282;
    @DrawableRes
    public static final int rect_btn_bg_red = 2131231284;
    @DrawableRes
    public static final int selector_comment_btn_bg = 2131231305;
    @DrawableRes
    public static final int selector_trade_btn_bg = 2131231308;
    @DrawableRes
    public static final int shape_article_wiki_bg = 2131231313;
    @DrawableRes
    public static final int shape_bottom_article_pop = 2131231316;
    /**
     * test_custom_background through tooltip_frame_light are seven consecutive values, 2131231360
     * to 2131231366.
     */
    @DrawableRes
    public static final int test_custom_background = 2131231360;
    @DrawableRes
    public static final int toast_frame_day = 2131231361;
    @DrawableRes
    public static final int toast_icon_default = 2131231362;
    @DrawableRes
    public static final int toast_icon_warn = 2131231363;
    @DrawableRes
    public static final int toobar_iv_back_selector = 2131231364;
    @DrawableRes
    public static final int tooltip_frame_dark = 2131231365;
    @DrawableRes
    public static final int tooltip_frame_light = 2131231366;
    /**
     * Fields are listed by number, not by name. seltelix_selector_fav at 2131231372 comes after
     * tooltip_frame_light at 2131231366 even though its name would sort earlier. Inserting a new
     * field by alphabetical position could therefore break the rising order that holds through the
     * whole list.
     */
    @DrawableRes
    public static final int seltelix_selector_fav = 2131231372;
    @DrawableRes
    public static final int seltelix_selector_zan = 2131231373;
    @DrawableRes
    public static final int v_bottom_sheet_tag = 2131231374;
    @DrawableRes
    public static final int wiki_product_marker_view_text_shape = 2131231381;
    @DrawableRes
    public static final int yuanchuang_detail_article_index = 2131231384;
    /**
     * The two zz_ fields, 2131231393 and 2131231394, are the highest values in the class. The
     * class declares 254 fields in all, with values from 2131230727 to 2131231394. Every value
     * fits easily in a Java int, so no literal here risks overflow.
     */
    @DrawableRes
    public static final int zz_item_divider = 2131231393;
    @DrawableRes
    public static final int zz_toast_new_drawable = 2131231394;

}
