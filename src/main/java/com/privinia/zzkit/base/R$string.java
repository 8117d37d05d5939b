/*
 * Maps string resource names to the int IDs that Android calls such as Context.getString and
 * TextView.setText take; the platform resolves each ID to text for the current locale and
 * configuration at runtime. No text, method or mutable state lives here: every member is a public
 * static final int set to a literal, so the Java compiler copies each value into the classes that
 * read it. Values rise by one per name in character-code order of the names, with some numbers
 * skipped. Readers only name a field, so there is no call order to keep.
 */
package com.privinia.zzkit.base;

/**
 * Final and holding only static constants, the class serves as a namespace: fields are read
 * through the class name, as in R$string.app_name, and an instance made through the implicit
 * public constructor would carry no state. Because the values are compile-time constants, editing
 * one here changes nothing in an already compiled caller until that caller is compiled again.
 */
public final class R$string {
    /**
     * Illegal_info takes 2131820544 and N_A the next value, 2131820545. Names sort by character
     * code, where every capital letter comes before every small one, so these names and the
     * TrackType_ and VideoView_ names fill 2131820544 through 2131820567 before a_cache takes
     * 2131820568.
     */
    public static final int Illegal_info = 2131820544;
    public static final int N_A = 2131820545;
    /**
     * The six TrackType_ IDs run without a break from 2131820546 for audio to 2131820551 for
     * video, in the spelling order audio, metadata, subtitle, timedtext, unknown, video. That
     * order follows the names alone, so code that picks one of these for a track kind must map
     * each kind to its field by name rather than add the kind's number to TrackType_audio.
     */
    public static final int TrackType_audio = 2131820546;
    public static final int TrackType_metadata = 2131820547;
    public static final int TrackType_subtitle = 2131820548;
    public static final int TrackType_timedtext = 2131820549;
    public static final int TrackType_unknown = 2131820550;
    public static final int TrackType_video = 2131820551;
    /**
     * Characters are compared one at a time and digits sort before letters, so
     * VideoView_ar_16_9_fit_parent (2131820552) comes before VideoView_ar_4_3_fit_parent
     * (2131820553) because 1 precedes 4, and both precede the ar_aspect_ names. The ID order says
     * nothing about the ratios themselves, so a selector that steps through these must list the
     * constants explicitly.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131820552;
    public static final int VideoView_ar_4_3_fit_parent = 2131820553;
    public static final int VideoView_ar_aspect_fill_parent = 2131820554;
    public static final int VideoView_ar_aspect_fit_parent = 2131820555;
    public static final int VideoView_ar_aspect_wrap_content = 2131820556;
    public static final int VideoView_ar_match_parent = 2131820557;
    /**
     * VideoView_error_button and the two VideoView_error_text_ names sit at 2131820558 to
     * 2131820560, with error_button first because b precedes t.
     */
    public static final int VideoView_error_button = 2131820558;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131820559;
    public static final int VideoView_error_text_unknown = 2131820560;
    /**
     * Capitals again sort first inside a group: player_AndroidMediaPlayer,
     * player_IjkExoMediaPlayer and player_IjkMediaPlayer take 2131820561 to 2131820563, then
     * player_none takes 2131820564. The render_ names follow at 2131820565 to 2131820567, with
     * render_none first because n precedes s and t.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131820561;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131820562;
    public static final int VideoView_player_IjkMediaPlayer = 2131820563;
    public static final int VideoView_player_none = 2131820564;
    public static final int VideoView_render_none = 2131820565;
    public static final int VideoView_render_surface_view = 2131820566;
    public static final int VideoView_render_texture_view = 2131820567;
    public static final int a_cache = 2131820568;
    /**
     * The abc_ names occupy one unbroken run from 2131820569 to 2131820595. Within it the menu
     * shortcut labels follow their suffix spelling (alt, ctrl, delete, enter, function, meta,
     * shift, space, sym) rather than any key layout.
     */
    public static final int abc_action_bar_home_description = 2131820569;
    public static final int abc_action_bar_up_description = 2131820570;
    public static final int abc_action_menu_overflow_description = 2131820571;
    public static final int abc_action_mode_done = 2131820572;
    public static final int abc_activity_chooser_view_see_all = 2131820573;
    public static final int abc_activitychooserview_choose_application = 2131820574;
    public static final int abc_capital_off = 2131820575;
    public static final int abc_capital_on = 2131820576;
    public static final int abc_menu_alt_shortcut_label = 2131820577;
    public static final int abc_menu_ctrl_shortcut_label = 2131820578;
    public static final int abc_menu_delete_shortcut_label = 2131820579;
    public static final int abc_menu_enter_shortcut_label = 2131820580;
    public static final int abc_menu_function_shortcut_label = 2131820581;
    public static final int abc_menu_meta_shortcut_label = 2131820582;
    public static final int abc_menu_shift_shortcut_label = 2131820583;
    public static final int abc_menu_space_shortcut_label = 2131820584;
    public static final int abc_menu_sym_shortcut_label = 2131820585;
    public static final int abc_prepend_shortcut_label = 2131820586;
    public static final int abc_search_hint = 2131820587;
    public static final int abc_searchview_description_clear = 2131820588;
    public static final int abc_searchview_description_query = 2131820589;
    public static final int abc_searchview_description_search = 2131820590;
    public static final int abc_searchview_description_submit = 2131820591;
    public static final int abc_searchview_description_voice = 2131820592;
    public static final int abc_shareactionprovider_share_with = 2131820593;
    public static final int abc_shareactionprovider_share_with_application = 2131820594;
    public static final int abc_toolbar_collapse_description = 2131820595;
    /**
     * abc_toolbar_collapse_description ends at 2131820595 and alert_auth_not_install_qq starts at
     * 2131820598, so the sequence skips two numbers here. The same happens at several later
     * points, which is why no code may compute an ID by adding an offset to another field, and why
     * a value lying between two fields is not a string ID of this class.
     */
    public static final int alert_auth_not_install_qq = 2131820598;
    public static final int alert_auth_not_install_wechat = 2131820599;
    public static final int alert_auth_not_install_weibo = 2131820600;
    public static final int alert_onelogin_error = 2131820601;
    public static final int alert_share_not_install_qq = 2131820602;
    public static final int alert_share_not_install_wechat = 2131820603;
    public static final int alert_share_not_install_weibo = 2131820604;
    public static final int alert_uncheck_agreement = 2131820605;
    public static final int alert_user_account_locked = 2131820606;
    public static final int ali_auth_sms_code_success_hint = 2131820607;
    public static final int ali_auth_sms_veri_title = 2131820608;
    public static final int ali_auth_verification_reGetCode = 2131820609;
    /**
     * Each alisdk_message_ code has fields for the suffixes _action, _message, _name and _type,
     * which sort in that order, so the four IDs of one code are consecutive. For example, code
     * 10008 spans 2131820610 to 2131820613 and code 10009 spans 2131820614 to 2131820617. Codes 14
     * and 809 have only a _message field.
     */
    public static final int alisdk_message_10008_action = 2131820610;
    public static final int alisdk_message_10008_message = 2131820611;
    public static final int alisdk_message_10008_name = 2131820612;
    public static final int alisdk_message_10008_type = 2131820613;
    public static final int alisdk_message_10009_action = 2131820614;
    public static final int alisdk_message_10009_message = 2131820615;
    public static final int alisdk_message_10009_name = 2131820616;
    public static final int alisdk_message_10009_type = 2131820617;
    /**
     * The numeric part is compared as text, not as a number, so code 14 at 2131820618 lands after
     * 10008 and 10009 (their second character 0 precedes 4) and before 17, while 801 to 809 come
     * last. A lookup keyed on the numeric code therefore cannot rely on ID order.
     */
    public static final int alisdk_message_14_message = 2131820618;
    public static final int alisdk_message_17_action = 2131820619;
    public static final int alisdk_message_17_message = 2131820620;
    public static final int alisdk_message_17_name = 2131820621;
    public static final int alisdk_message_17_type = 2131820622;
    public static final int alisdk_message_801_action = 2131820623;
    public static final int alisdk_message_801_message = 2131820624;
    public static final int alisdk_message_801_name = 2131820625;
    public static final int alisdk_message_801_type = 2131820626;
    public static final int alisdk_message_802_action = 2131820627;
    public static final int alisdk_message_802_message = 2131820628;
    public static final int alisdk_message_802_name = 2131820629;
    public static final int alisdk_message_802_type = 2131820630;
    public static final int alisdk_message_803_action = 2131820631;
    public static final int alisdk_message_803_message = 2131820632;
    public static final int alisdk_message_803_name = 2131820633;
    public static final int alisdk_message_803_type = 2131820634;
    public static final int alisdk_message_804_action = 2131820635;
    public static final int alisdk_message_804_message = 2131820636;
    public static final int alisdk_message_804_name = 2131820637;
    public static final int alisdk_message_804_type = 2131820638;
    public static final int alisdk_message_805_action = 2131820639;
    public static final int alisdk_message_805_message = 2131820640;
    public static final int alisdk_message_805_name = 2131820641;
    public static final int alisdk_message_805_type = 2131820642;
    public static final int alisdk_message_806_action = 2131820643;
    public static final int alisdk_message_806_message = 2131820644;
    public static final int alisdk_message_806_name = 2131820645;
    public static final int alisdk_message_806_type = 2131820646;
    public static final int alisdk_message_807_action = 2131820647;
    public static final int alisdk_message_807_message = 2131820648;
    public static final int alisdk_message_807_name = 2131820649;
    public static final int alisdk_message_807_type = 2131820650;
    public static final int alisdk_message_808_action = 2131820651;
    public static final int alisdk_message_808_message = 2131820652;
    public static final int alisdk_message_808_name = 2131820653;
    public static final int alisdk_message_808_type = 2131820654;
    public static final int alisdk_message_809_message = 2131820655;
    public static final int aliuser_cancel = 2131820656;
    public static final int aliuser_common_ok = 2131820657;
    public static final int aliuser_network_error = 2131820658;
    public static final int aliuser_param_invalid = 2131820659;
    public static final int aliuser_ssl_error_info = 2131820660;
    public static final int aliuser_ssl_error_title = 2131820661;
    /**
     * The aliuser_ names at 2131820656 to 2131820661 precede the aliusersdk_ names at 2131820662
     * to 2131820664, because the underscore after aliuser has a lower character code than the s of
     * aliusersdk.
     */
    public static final int aliusersdk_api_unauthorized = 2131820662;
    public static final int aliusersdk_network_error = 2131820663;
    public static final int aliusersdk_session_error = 2131820664;
    public static final int allow = 2131820665;
    public static final int app_name = 2131820666;
    public static final int appbar_scrolling_view_behavior = 2131820667;
    public static final int article_id_error = 2131820668;
    /**
     * auth_sdk_message_ repeats the four-suffix pattern for codes 10003, 10004, 10005, 10010,
     * 10015 and 10101, four consecutive IDs each, from 2131820669 to 2131820692. The qr_ names
     * follow from 2131820693 because every digit sorts before every small letter.
     */
    public static final int auth_sdk_message_10003_action = 2131820669;
    public static final int auth_sdk_message_10003_message = 2131820670;
    public static final int auth_sdk_message_10003_name = 2131820671;
    public static final int auth_sdk_message_10003_type = 2131820672;
    public static final int auth_sdk_message_10004_action = 2131820673;
    public static final int auth_sdk_message_10004_message = 2131820674;
    public static final int auth_sdk_message_10004_name = 2131820675;
    public static final int auth_sdk_message_10004_type = 2131820676;
    public static final int auth_sdk_message_10005_action = 2131820677;
    public static final int auth_sdk_message_10005_message = 2131820678;
    public static final int auth_sdk_message_10005_name = 2131820679;
    public static final int auth_sdk_message_10005_type = 2131820680;
    public static final int auth_sdk_message_10010_action = 2131820681;
    public static final int auth_sdk_message_10010_message = 2131820682;
    public static final int auth_sdk_message_10010_name = 2131820683;
    public static final int auth_sdk_message_10010_type = 2131820684;
    public static final int auth_sdk_message_10015_action = 2131820685;
    public static final int auth_sdk_message_10015_message = 2131820686;
    public static final int auth_sdk_message_10015_name = 2131820687;
    public static final int auth_sdk_message_10015_type = 2131820688;
    public static final int auth_sdk_message_10101_action = 2131820689;
    public static final int auth_sdk_message_10101_message = 2131820690;
    public static final int auth_sdk_message_10101_name = 2131820691;
    public static final int auth_sdk_message_10101_type = 2131820692;
    /**
     * auth_sdk_message_qr_expired (2131820693) comes just before auth_sdk_message_qr_expired_sub
     * (2131820694) because a name that is a prefix of another sorts first; the same rule orders
     * qr_scaned and qr_scaned_sub.
     */
    public static final int auth_sdk_message_qr_expired = 2131820693;
    public static final int auth_sdk_message_qr_expired_sub = 2131820694;
    public static final int auth_sdk_message_qr_login_success = 2131820695;
    public static final int auth_sdk_message_qr_refresh = 2131820696;
    public static final int auth_sdk_message_qr_scaned = 2131820697;
    public static final int auth_sdk_message_qr_scaned_sub = 2131820698;
    public static final int bit_rate = 2131820699;
    public static final int bottom_sheet_behavior = 2131820700;
    public static final int bottomsheet_action_expand_halfway = 2131820701;
    public static final int bought = 2131820702;
    /**
     * btn_cancel (2131820703), cancel (2131820705) and aliuser_cancel (2131820656) are three
     * separate IDs, as are btn_ok and confirm. Code comparing IDs must treat each one as different
     * even where the names look alike.
     */
    public static final int btn_cancel = 2131820703;
    public static final int btn_ok = 2131820704;
    public static final int cancel = 2131820705;
    public static final int character_counter_content_description = 2131820706;
    public static final int character_counter_overflowed_content_description = 2131820707;
    public static final int character_counter_pattern = 2131820708;
    public static final int check_qr_activity = 2131820709;
    public static final int chip_text = 2131820710;
    public static final int clear_text_end_icon_content_description = 2131820711;
    public static final int close = 2131820712;
    public static final int com_alibc_auth_actiivty_auth_ok = 2131820713;
    public static final int com_alibc_auth_actiivty_cancel = 2131820714;
    public static final int com_alibc_auth_actiivty_get = 2131820715;
    public static final int com_taobao_nb_sdk_loading_progress_message = 2131820716;
    public static final int com_taobao_tae_sdk_alert_message = 2131820717;
    public static final int com_taobao_tae_sdk_authorize_title = 2131820718;
    public static final int com_taobao_tae_sdk_bind_title = 2131820719;
    public static final int com_taobao_tae_sdk_confirm = 2131820720;
    public static final int com_taobao_tae_sdk_confirm_cancel = 2131820721;
    public static final int com_taobao_tae_sdk_loading_progress_message = 2131820722;
    public static final int com_taobao_tae_sdk_logout_fail_message = 2131820723;
    public static final int com_taobao_tae_sdk_network_not_available_message = 2131820724;
    public static final int com_taobao_tae_sdk_ssl_error_info = 2131820725;
    public static final int com_taobao_tae_sdk_ssl_error_title = 2131820726;
    public static final int com_taobao_tae_sdk_system_exception = 2131820727;
    /**
     * comment ends at 2131820728 and compat_net_error_msg starts at 2131820738, a jump of ten and
     * the largest between neighbouring fields in this class. Smaller jumps of two follow between
     * default_net_error_msg and detail_default_share_title, and again on both sides of dian_ping.
     */
    public static final int comment = 2131820728;
    public static final int compat_net_error_msg = 2131820738;
    public static final int confirm = 2131820739;
    public static final int default_net_error_msg = 2131820740;
    public static final int detail_default_share_title = 2131820742;
    public static final int detail_noconnect_noshowimg = 2131820743;
    public static final int dian_ping = 2131820745;
    public static final int error_btn = 2131820747;
    public static final int error_content = 2131820748;
    public static final int error_icon_content_description = 2131820749;
    public static final int exit = 2131820750;
    public static final int exposed_dropdown_menu_content_description = 2131820751;
    public static final int fab_transformation_scrim_behavior = 2131820752;
    public static final int fab_transformation_sheet_behavior = 2131820753;
    public static final int favorite = 2131820754;
    public static final int fps = 2131820755;
    public static final int give_up_affirm = 2131820756;
    public static final int give_up_goon = 2131820757;
    public static final int give_up_message = 2131820758;
    public static final int give_up_title = 2131820759;
    /**
     * The gt3_geetest_ names fill 2131820760 to 2131820770, and the two gt3_request_ names take
     * 2131820771 and 2131820772, since g precedes r.
     */
    public static final int gt3_geetest_analyzing = 2131820760;
    public static final int gt3_geetest_checking = 2131820761;
    public static final int gt3_geetest_click = 2131820762;
    public static final int gt3_geetest_closed = 2131820763;
    public static final int gt3_geetest_http_error = 2131820764;
    public static final int gt3_geetest_http_timeout = 2131820765;
    public static final int gt3_geetest_pass = 2131820766;
    public static final int gt3_geetest_please_verify = 2131820767;
    public static final int gt3_geetest_success = 2131820768;
    public static final int gt3_geetest_support = 2131820769;
    public static final int gt3_geetest_try_again = 2131820770;
    public static final int gt3_request_data_error = 2131820771;
    public static final int gt3_request_net_erroe = 2131820772;
    /**
     * After gt3_request_net_erroe at 2131820772, the next field,
     * hide_bottom_view_on_scroll_behavior, takes 2131820776, four numbers on.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820776;
    public static final int history = 2131820777;
    public static final int hybrid_title = 2131820778;
    public static final int icon_content_description = 2131820779;
    public static final int ijkplayer_dummy = 2131820780;
    public static final int imgshar_above = 2131820781;
    public static final int init_success = 2131820782;
    public static final int item_view_role_description = 2131820783;
    /**
     * The key and secret fields here hold resource IDs, not the configured text. The int must go
     * through Resources.getString or Context.getString to give the stored value; turning the int
     * itself into a String gives only its digits, such as 2131820784.
     */
    public static final int jd_app_key = 2131820784;
    public static final int jd_app_secret = 2131820785;
    public static final int jd_backtag_id = 2131820786;
    public static final int kepler_check_net = 2131820787;
    public static final int label_mobile_bind = 2131820788;
    public static final int label_mobile_login = 2131820789;
    public static final int label_password_login = 2131820790;
    public static final int label_quick_login = 2131820791;
    /**
     * load_cost takes 2131820795, four past label_quick_login at 2131820791, and the login_ and
     * loginout names follow in order.
     */
    public static final int load_cost = 2131820795;
    public static final int login_password_label = 2131820796;
    public static final int login_thirdparty_login = 2131820797;
    public static final int loginout = 2131820798;
    public static final int loginout_success = 2131820799;
    /**
     * The material_ names run unbroken from 2131820800 to 2131820814. material_timepicker_am
     * precedes material_timepicker_clock_mode_description and material_timepicker_hour, so AM at
     * 2131820808 and PM at 2131820812 do not sit side by side in the ID order.
     */
    public static final int material_clock_display_divider = 2131820800;
    public static final int material_clock_toggle_content_description = 2131820801;
    public static final int material_hour_selection = 2131820802;
    public static final int material_hour_suffix = 2131820803;
    public static final int material_minute_selection = 2131820804;
    public static final int material_minute_suffix = 2131820805;
    public static final int material_slider_range_end = 2131820806;
    public static final int material_slider_range_start = 2131820807;
    public static final int material_timepicker_am = 2131820808;
    public static final int material_timepicker_clock_mode_description = 2131820809;
    public static final int material_timepicker_hour = 2131820810;
    public static final int material_timepicker_minute = 2131820811;
    public static final int material_timepicker_pm = 2131820812;
    public static final int material_timepicker_select_time = 2131820813;
    public static final int material_timepicker_text_input_mode_description = 2131820814;
    public static final int media_information = 2131820815;
    public static final int message = 2131820816;
    public static final int message_permission_rationale = 2131820817;
    public static final int message_permission_rationale_camera = 2131820818;
    public static final int message_permission_rationale_default = 2131820819;
    /**
     * The mi__selected_ names with a double underscore take 2131820820 to 2131820822, before
     * mi_bit_rate at 2131820823, because the second underscore (character code 95) sorts below b
     * (98). media_information (2131820815) and message (2131820816) come earlier still, since e
     * sorts before i.
     */
    public static final int mi__selected_audio_track = 2131820820;
    public static final int mi__selected_subtitle_track = 2131820821;
    public static final int mi__selected_video_track = 2131820822;
    public static final int mi_bit_rate = 2131820823;
    public static final int mi_channels = 2131820824;
    public static final int mi_codec = 2131820825;
    public static final int mi_frame_rate = 2131820826;
    public static final int mi_language = 2131820827;
    public static final int mi_length = 2131820828;
    public static final int mi_media = 2131820829;
    public static final int mi_pixel_format = 2131820830;
    public static final int mi_player = 2131820831;
    public static final int mi_profile_level = 2131820832;
    public static final int mi_resolution = 2131820833;
    public static final int mi_sample_rate = 2131820834;
    public static final int mi_stream_fmt1 = 2131820835;
    public static final int mi_type = 2131820836;
    public static final int more = 2131820837;
    /**
     * The mtrl_ names form one unbroken run from 2131820838 to 2131820872. The mtrl_picker_ names,
     * starting at 2131820842, follow their suffixes alphabetically, so mtrl_picker_cancel and
     * mtrl_picker_confirm sit next to each other at 2131820845 and 2131820846, while
     * mtrl_picker_save sits far off at 2131820862.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820838;
    public static final int mtrl_chip_close_icon_content_description = 2131820839;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820840;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820841;
    public static final int mtrl_picker_a11y_next_month = 2131820842;
    public static final int mtrl_picker_a11y_prev_month = 2131820843;
    public static final int mtrl_picker_announce_current_selection = 2131820844;
    public static final int mtrl_picker_cancel = 2131820845;
    public static final int mtrl_picker_confirm = 2131820846;
    public static final int mtrl_picker_date_header_selected = 2131820847;
    public static final int mtrl_picker_date_header_title = 2131820848;
    public static final int mtrl_picker_date_header_unselected = 2131820849;
    public static final int mtrl_picker_day_of_week_column_header = 2131820850;
    public static final int mtrl_picker_invalid_format = 2131820851;
    public static final int mtrl_picker_invalid_format_example = 2131820852;
    public static final int mtrl_picker_invalid_format_use = 2131820853;
    public static final int mtrl_picker_invalid_range = 2131820854;
    public static final int mtrl_picker_navigate_to_year_description = 2131820855;
    public static final int mtrl_picker_out_of_range = 2131820856;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820857;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820858;
    public static final int mtrl_picker_range_header_selected = 2131820859;
    public static final int mtrl_picker_range_header_title = 2131820860;
    public static final int mtrl_picker_range_header_unselected = 2131820861;
    public static final int mtrl_picker_save = 2131820862;
    public static final int mtrl_picker_text_input_date_hint = 2131820863;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820864;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820865;
    public static final int mtrl_picker_text_input_day_abbr = 2131820866;
    public static final int mtrl_picker_text_input_month_abbr = 2131820867;
    public static final int mtrl_picker_text_input_year_abbr = 2131820868;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820869;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820870;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820871;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820872;
    public static final int no_data_btn = 2131820873;
    public static final int no_more = 2131820874;
    public static final int not_login = 2131820875;
    /**
     * not_login at 2131820875 is followed by order at 2131820878, three numbers on.
     */
    public static final int order = 2131820878;
    public static final int password_toggle_content_description = 2131820879;
    public static final int path_password_eye = 2131820880;
    public static final int path_password_eye_mask_strike_through = 2131820881;
    public static final int path_password_eye_mask_visible = 2131820882;
    public static final int path_password_strike_through = 2131820883;
    /**
     * The nine permission_name_ IDs run from 2131820884 for calendar to 2131820892 for storage,
     * and permission_reject then takes 2131820893 because n precedes r. Code choosing a label per
     * permission group has to map each group to its field by name.
     */
    public static final int permission_name_calendar = 2131820884;
    public static final int permission_name_camera = 2131820885;
    public static final int permission_name_contacts = 2131820886;
    public static final int permission_name_location = 2131820887;
    public static final int permission_name_microphone = 2131820888;
    public static final int permission_name_phone = 2131820889;
    public static final int permission_name_sensors = 2131820890;
    public static final int permission_name_sms = 2131820891;
    public static final int permission_name_storage = 2131820892;
    public static final int permission_reject = 2131820893;
    public static final int price_line_fail_tips = 2131820894;
    /**
     * Like the key fields further up, qq_app_id is a resource ID, 2131820895. Any library
     * expecting the app ID text needs the string fetched from resources, not this int.
     */
    public static final int qq_app_id = 2131820895;
    public static final int qr_getinfo_faild = 2131820896;
    public static final int recent = 2131820897;
    /**
     * resume takes 2131820899, two past recent at 2131820897.
     */
    public static final int resume = 2131820899;
    public static final int sample = 2131820900;
    public static final int scored = 2131820901;
    public static final int search = 2131820902;
    /**
     * search_menu_title takes 2131820905, three past search at 2131820902, even though search is a
     * prefix of it.
     */
    public static final int search_menu_title = 2131820905;
    /**
     * The section_ names take 2131820906 to 2131820909 in the order all, ec_price, guide, news.
     */
    public static final int section_all = 2131820906;
    public static final int section_ec_price = 2131820907;
    public static final int section_guide = 2131820908;
    public static final int section_news = 2131820909;
    public static final int seek_cost = 2131820910;
    public static final int seek_load_cost = 2131820911;
    /**
     * settings takes 2131820914, three past seek_load_cost at 2131820911.
     */
    public static final int settings = 2131820914;
    public static final int share = 2131820915;
    public static final int show_info = 2131820916;
    public static final int srl_component_falsify = 2131820917;
    public static final int srl_content_empty = 2131820918;
    public static final int status_bar_notification_info_overflow = 2131820919;
    public static final int successfully = 2131820920;
    /**
     * The superplayer_ names run from 2131820921 to 2131820930. superplayer_hardware_Acceleration
     * keeps its capital A, and since field names are case-sensitive, only that exact spelling
     * compiles.
     */
    public static final int superplayer_back_live = 2131820921;
    public static final int superplayer_brightness = 2131820922;
    public static final int superplayer_enter_setting_fail = 2131820923;
    public static final int superplayer_float_play_fail = 2131820924;
    public static final int superplayer_hardware_Acceleration = 2131820925;
    public static final int superplayer_mirror = 2131820926;
    public static final int superplayer_multi_speed_playback = 2131820927;
    public static final int superplayer_original_picture = 2131820928;
    public static final int superplayer_screenshot_fail = 2131820929;
    public static final int superplayer_sound = 2131820930;
    public static final int tcp_speed = 2131820931;
    public static final int thumb_up = 2131820932;
    public static final int title_activity_add_follow = 2131820933;
    /**
     * title_permission takes 2131820936, three past title_activity_add_follow at 2131820933.
     */
    public static final int title_permission = 2131820936;
    public static final int toast_geetest_fails = 2131820937;
    public static final int toast_network_error = 2131820938;
    public static final int toast_reset_password_success = 2131820939;
    public static final int toast_share_success = 2131820940;
    public static final int toggle_player = 2131820941;
    public static final int toggle_ratio = 2131820942;
    public static final int toggle_render = 2131820943;
    public static final int tracks = 2131820944;
    public static final int unscored = 2131820945;
    /**
     * util_bar_alert takes 2131820950, five past unscored at 2131820945, and the four util_bar_
     * IDs then run to 2131820953.
     */
    public static final int util_bar_alert = 2131820950;
    public static final int util_bar_buy_btn_text = 2131820951;
    public static final int util_bar_comment_btn_text = 2131820952;
    public static final int util_bar_trade_btn_text = 2131820953;
    public static final int v_cache = 2131820954;
    public static final int vdec = 2131820955;
    public static final int video_net_mobile_work = 2131820956;
    /**
     * want takes 2131820958, two past video_net_mobile_work at 2131820956, and want_tips follows
     * at 2131820959.
     */
    public static final int want = 2131820958;
    public static final int want_tips = 2131820959;
    /**
     * wb_app_id, wb_redirect_url and wb_scope are resource IDs from 2131820960 to 2131820962. The
     * redirect URL, like the other configured values, is only reachable as text through a resource
     * lookup with this ID.
     */
    public static final int wb_app_id = 2131820960;
    public static final int wb_redirect_url = 2131820961;
    public static final int wb_scope = 2131820962;
    /**
     * worth takes 2131820966, four past wb_scope at 2131820962, and the wx_ IDs follow from
     * 2131820967.
     */
    public static final int worth = 2131820966;
    /**
     * wx_app_id, wx_app_key and wx_mini_program_id are consecutive IDs, 2131820967 to 2131820969.
     * As with the other key fields, they must be resolved through resources before use, since the
     * int itself carries none of the configured text.
     */
    public static final int wx_app_id = 2131820967;
    public static final int wx_app_key = 2131820968;
    public static final int wx_mini_program_id = 2131820969;
    public static final int wx_shar_uc_above = 2131820970;
    /**
     * zdmweb_leave (2131820971) precedes zdmweb_leave_app_and_go_other_page (2131820972) because a
     * name sorts before any longer name it starts.
     */
    public static final int zdmweb_leave = 2131820971;
    public static final int zdmweb_leave_app_and_go_other_page = 2131820972;
    public static final int zdmweb_tips = 2131820973;
    /**
     * zgtc_mobile_net_note holds the highest value, 2131820974. Android resource IDs can change
     * when resources are rebuilt, so code that saves or sends a string choice should keep the
     * resource name, not this number, and map it back through these fields or
     * Resources.getIdentifier.
     */
    public static final int zgtc_mobile_net_note = 2131820974;
}
