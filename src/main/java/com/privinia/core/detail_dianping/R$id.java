/*
 * Holds one named int constant per identifier, each a fixed number that other code can use to
 * refer to a view or tag by name, following the Android R class convention for view ids. There is
 * no behavior, no state that changes and no required call order: callers only read the constants.
 * Every value is strictly larger than the one on the line above it, from 2131296257 at the top to
 * 2131297660 at the bottom, so no two names share a number. The order of values follows the order
 * of lines here, not any meaning in the names. Always look an id up by its exact name and never
 * compute one from another.
 */
package com.privinia.core.detail_dianping;

/**
 * Every member is a static final int with a literal initializer, which makes it a compile-time
 * constant in Java. Code that reads such a constant gets the number copied into its own class
 * file. If a value here changes, any class compiled against the old value keeps the old number
 * until that class is recompiled too. Because they are constants, these fields are also legal as
 * case labels in a switch statement. The class is final and declares no methods, so it only ever
 * serves as a namespace for the ids.
 */
public final class R$id {
    /**
     * BLOCK carries the smallest value in the class, 2131296257. Every later constant is larger,
     * and the last one is 2131297660, so the whole set spans 1403. All of them are positive and
     * well below Integer.MAX_VALUE (2147483647), so none of them can collide with negative
     * sentinel values that view code often uses.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    /**
     * Java names are case-sensitive, so BOTTOM and the lower-case bottom further down are separate
     * constants with separate numbers: 2131296259 here and 2131296406 there. Code that matches on
     * one will not match a view tagged with the other, so keep the exact casing.
     */
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * Neighbouring values do not always differ by one. This constant is 2131296262, exactly one
     * above BOTTOM_START at 2131296261, but FixedBehind on the next line is 2131296265, three
     * higher. Adding an offset to one id therefore does not reliably produce another id.
     */
    public static final int BannerAdapter_Object_id = 2131296262;
    public static final int FixedBehind = 2131296265;
    public static final int FixedFront = 2131296266;
    /**
     * LEFT (2131296267) and left (2131296849) are distinct ids, just as RIGHT and right are
     * further down. Choosing the wrong case silently refers to a different view or value.
     */
    public static final int LEFT = 2131296267;
    /**
     * Large (2131296268) and largeLabel (2131296831) are unrelated numbers, and so are Small and
     * smallLabel. A shared prefix in a name says nothing about how close their values are.
     */
    public static final int Large = 2131296268;
    /**
     * This is an int field, not the android.widget.LinearLayout class. Java keeps field names and
     * type names apart, so R$id.LinearLayout can coexist with an import of that class in the same
     * file. The field's value, 2131296269, is only an id.
     */
    public static final int LinearLayout = 2131296269;
    public static final int MatchLayout = 2131296271;
    /**
     * NONE (2131296272) and none (2131296980) are two independent ids. Treat neither as a default
     * or null marker: both are ordinary positive numbers.
     */
    public static final int NONE = 2131296272;
    /**
     * Three constants differ only by case: NORMAL 2131296273, Normal 2131296275 and normal
     * 2131296981. Each is its own id, so a lookup has to use exactly the casing that the referring
     * layout or code uses.
     */
    public static final int NORMAL = 2131296273;
    public static final int NO_DEBUG = 2131296274;
    public static final int Normal = 2131296275;
    /**
     * RIGHT is 2131296276, while the lower-case right further down is 2131297053. The two do not
     * stand in for each other anywhere in this class.
     */
    public static final int RIGHT = 2131296276;
    public static final int SELECT = 2131296277;
    public static final int SHOW_ALL = 2131296279;
    public static final int SHOW_PATH = 2131296280;
    public static final int SHOW_PROGRESS = 2131296281;
    /**
     * Scale here is 2131296283 and the lower-case scale is 2131297112. As with the other case-only
     * pairs, they are not aliases.
     */
    public static final int Scale = 2131296283;
    public static final int Small = 2131296284;
    /**
     * TOP (2131296285) and top (2131297345) are independent constants. Comparing a view's id
     * against one of them will not match a view that carries the other.
     */
    public static final int TOP = 2131296285;
    public static final int TOP_END = 2131296286;
    public static final int TOP_START = 2131296287;
    /**
     * TRIANGLE is 2131296288 and triangle is 2131297362. They are another case-only pair with
     * unrelated values.
     */
    public static final int TRIANGLE = 2131296288;
    /**
     * Translate (2131296289) has no lower-case twin in this class. Do not assume one exists just
     * because several other capitalised names have one.
     */
    public static final int Translate = 2131296289;
    public static final int accelerate = 2131296290;
    public static final int accessibility_action_clickable_span = 2131296291;
    /**
     * The 32 numbered constants from _0 through _31 are listed in character order of their names,
     * not numeric order. So _0 is 2131296292 and _1 is 2131296293, but the next value, 2131296294,
     * belongs to _10. Use the named constants or a lookup table rather than base plus index.
     */
    public static final int accessibility_custom_action_0 = 2131296292;
    public static final int accessibility_custom_action_1 = 2131296293;
    public static final int accessibility_custom_action_10 = 2131296294;
    public static final int accessibility_custom_action_11 = 2131296295;
    public static final int accessibility_custom_action_12 = 2131296296;
    public static final int accessibility_custom_action_13 = 2131296297;
    public static final int accessibility_custom_action_14 = 2131296298;
    public static final int accessibility_custom_action_15 = 2131296299;
    public static final int accessibility_custom_action_16 = 2131296300;
    public static final int accessibility_custom_action_17 = 2131296301;
    public static final int accessibility_custom_action_18 = 2131296302;
    public static final int accessibility_custom_action_19 = 2131296303;
    /**
     * _2 is 2131296304, not _0 + 2 (which would be 2131296294, the value of _10). This is the
     * worked case showing why arithmetic on this series gives the wrong id.
     */
    public static final int accessibility_custom_action_2 = 2131296304;
    public static final int accessibility_custom_action_20 = 2131296305;
    public static final int accessibility_custom_action_21 = 2131296306;
    public static final int accessibility_custom_action_22 = 2131296307;
    public static final int accessibility_custom_action_23 = 2131296308;
    public static final int accessibility_custom_action_24 = 2131296309;
    public static final int accessibility_custom_action_25 = 2131296310;
    public static final int accessibility_custom_action_26 = 2131296311;
    public static final int accessibility_custom_action_27 = 2131296312;
    public static final int accessibility_custom_action_28 = 2131296313;
    public static final int accessibility_custom_action_29 = 2131296314;
    public static final int accessibility_custom_action_3 = 2131296315;
    /**
     * _3 comes after _29 in the listing and is 2131296315, and _30 and _31 follow at 2131296316
     * and 2131296317. Any loop over this series has to map each index to its constant explicitly.
     */
    public static final int accessibility_custom_action_30 = 2131296316;
    public static final int accessibility_custom_action_31 = 2131296317;
    public static final int accessibility_custom_action_4 = 2131296318;
    public static final int accessibility_custom_action_5 = 2131296319;
    public static final int accessibility_custom_action_6 = 2131296320;
    public static final int accessibility_custom_action_7 = 2131296321;
    public static final int accessibility_custom_action_8 = 2131296322;
    /**
     * _9 closes the series at 2131296323, the largest of the 32, even though 31 is the largest
     * index.
     */
    public static final int accessibility_custom_action_9 = 2131296323;
    /**
     * action0 through action3 happen to be consecutive (2131296324 to 2131296327), so action0 + n
     * equals actionN for n from 0 to 3 in this class. This is a property of the current values
     * only, not a rule the class promises, so indexing by offset is fragile.
     */
    public static final int action0 = 2131296324;
    public static final int action1 = 2131296325;
    public static final int action2 = 2131296326;
    public static final int action3 = 2131296327;
    public static final int action_bar = 2131296328;
    public static final int action_bar_activity_content = 2131296329;
    public static final int action_bar_container = 2131296330;
    public static final int action_bar_root = 2131296331;
    public static final int action_bar_spinner = 2131296332;
    public static final int action_bar_subtitle = 2131296333;
    public static final int action_bar_title = 2131296334;
    public static final int action_browseropen = 2131296335;
    public static final int action_browserrefresh = 2131296336;
    public static final int action_browsershare = 2131296337;
    public static final int action_container = 2131296338;
    public static final int action_context_bar = 2131296339;
    public static final int action_divider = 2131296340;
    public static final int action_image = 2131296341;
    public static final int action_menu_divider = 2131296342;
    public static final int action_menu_presenter = 2131296343;
    public static final int action_mode_bar = 2131296344;
    public static final int action_mode_bar_stub = 2131296345;
    public static final int action_mode_close_button = 2131296346;
    public static final int action_share = 2131296347;
    public static final int action_text = 2131296348;
    public static final int action_zdmshare = 2131296349;
    public static final int action_zdmwebopen = 2131296350;
    public static final int action_zdmwebrefresh = 2131296351;
    public static final int actions = 2131296352;
    public static final int activity_chooser_view_content = 2131296353;
    public static final int add = 2131296354;
    public static final int adjust_resolution = 2131296355;
    public static final int alertTitle = 2131296356;
    public static final int ali_auth_mobile_tv = 2131296357;
    public static final int ali_auth_nqrview = 2131296358;
    public static final int ali_auth_nqrview_error_main = 2131296359;
    public static final int ali_auth_nqrview_error_refresh = 2131296360;
    public static final int ali_auth_nqrview_error_sub = 2131296361;
    public static final int ali_auth_nqrview_lay_error_pic = 2131296362;
    public static final int ali_auth_nqrview_lay_errortips = 2131296363;
    public static final int ali_auth_nqrview_lay_qr = 2131296364;
    public static final int ali_auth_nqrview_lay_scaned_pic = 2131296365;
    public static final int ali_auth_nqrview_lay_scanedtips = 2131296366;
    public static final int ali_auth_nqrview_lay_successedtips = 2131296367;
    public static final int ali_auth_nqrview_qr_image = 2131296368;
    public static final int ali_auth_nqrview_scaned_main = 2131296369;
    public static final int ali_auth_nqrview_scaned_sub = 2131296370;
    public static final int ali_auth_qrview = 2131296371;
    public static final int ali_auth_send_smscode_btn = 2131296372;
    public static final int ali_auth_sms_code_view = 2131296373;
    public static final int ali_auth_verify_rl = 2131296374;
    public static final int ali_auth_webview = 2131296375;
    public static final int aligned = 2131296376;
    public static final int always = 2131296378;
    public static final int animateToEnd = 2131296379;
    public static final int animateToStart = 2131296380;
    public static final int article_poster = 2131296382;
    public static final int article_title = 2131296383;
    public static final int asConfigured = 2131296384;
    public static final int async = 2131296385;
    public static final int attachPopupContainer = 2131296386;
    public static final int auth_cpgressbar_loading = 2131296387;
    public static final int auth_loading = 2131296388;
    public static final int auto = 2131296389;
    public static final int autoComplete = 2131296390;
    public static final int autoCompleteToEnd = 2131296391;
    public static final int autoCompleteToStart = 2131296392;
    public static final int automatic = 2131296393;
    public static final int banner = 2131296395;
    public static final int bar_items = 2131296396;
    public static final int barrier = 2131296397;
    public static final int barrier_price = 2131296398;
    public static final int barrier_price_tag = 2131296399;
    public static final int baseline = 2131296400;
    public static final int beginning = 2131296402;
    public static final int black = 2131296403;
    public static final int black_breathing_view = 2131296404;
    public static final int blocking = 2131296405;
    /**
     * This lower-case bottom is 2131296406, while BOTTOM near the top of the class is 2131296259.
     * The two names are not aliases.
     */
    public static final int bottom = 2131296406;
    public static final int bottom_layout = 2131296409;
    public static final int bottom_seek_bar = 2131296410;
    public static final int bought = 2131296411;
    public static final int bounce = 2131296412;
    /**
     * Several retry or reload style names are separate ids: bt_retry 2131296414, btnReload
     * 2131296417, btn_loadfailed_reload 2131296421, btn_reload 2131296422, retry 2131297048 and
     * tvReload 2131297370. A click handler that switches on one of them does not react to the
     * others.
     */
    public static final int bt_retry = 2131296414;
    public static final int btnBuy = 2131296415;
    public static final int btnComment = 2131296416;
    public static final int btnReload = 2131296417;
    public static final int btnTrade = 2131296419;
    public static final int btn_loadfailed_reload = 2131296421;
    public static final int btn_reload = 2131296422;
    public static final int buttonPanel = 2131296423;
    public static final int button_container = 2131296424;
    public static final int cancelBtn = 2131296426;
    public static final int cancel_action = 2131296427;
    public static final int cancel_button = 2131296428;
    public static final int card_view = 2131296432;
    public static final int cb_agree_agreement = 2131296433;
    public static final int cb_hide_password = 2131296434;
    public static final int cb_pass = 2131296435;
    public static final int center = 2131296436;
    public static final int chain = 2131296439;
    public static final int checkOption = 2131296441;
    public static final int checkbox = 2131296442;
    public static final int checked = 2131296443;
    public static final int chip = 2131296444;
    /**
     * chip1, chip2 and chip3 sit at 2131296445, 2131296446 and 2131296447, right after chip at
     * 2131296444 and before chip_group at 2131296448. The plain chip constant is its own id and is
     * not chip0.
     */
    public static final int chip1 = 2131296445;
    public static final int chip2 = 2131296446;
    public static final int chip3 = 2131296447;
    public static final int chip_group = 2131296448;
    public static final int chronometer = 2131296449;
    public static final int circle_center = 2131296450;
    public static final int cl_bottom = 2131296452;
    public static final int cl_container_price = 2131296454;
    public static final int cl_login_mobile_container = 2131296456;
    public static final int cl_quan_guide = 2131296457;
    public static final int cl_reset_password_container = 2131296458;
    public static final int cl_share_container = 2131296460;
    public static final int cl_top = 2131296463;
    public static final int cl_user_price = 2131296464;
    public static final int cl_zzhome_root = 2131296465;
    public static final int clear_text = 2131296466;
    public static final int clockwise = 2131296469;
    public static final int closeBtn = 2131296470;
    public static final int cloud_video_view = 2131296471;
    public static final int cmt_edt_txt1 = 2131296473;
    public static final int collapseActionView = 2131296474;
    public static final int collectBtn = 2131296475;
    public static final int column = 2131296476;
    public static final int column_reverse = 2131296477;
    public static final int com_alibc_auth_progressbar = 2131296478;
    public static final int com_taobao_nb_sdk_web_view_title_bar = 2131296479;
    public static final int com_taobao_nb_sdk_web_view_title_bar_back_button = 2131296480;
    public static final int com_taobao_nb_sdk_web_view_title_bar_close_button = 2131296481;
    public static final int com_taobao_nb_sdk_web_view_title_bar_title = 2131296482;
    public static final int com_taobao_nb_sdk_webview_click = 2131296483;
    public static final int com_taobao_tae_sdk_web_view_title_bar = 2131296484;
    /**
     * comment (2131296485), commentNum (2131296486) and comment_num (2131296490) differ only in
     * spelling style but are three different ids. Matching the right one requires the exact
     * spelling.
     */
    public static final int comment = 2131296485;
    public static final int commentNum = 2131296486;
    public static final int comment_container = 2131296487;
    public static final int comment_icon = 2131296489;
    public static final int comment_num = 2131296490;
    public static final int comment_total = 2131296491;
    public static final int comment_total_space = 2131296492;
    public static final int confirm_button = 2131296494;
    public static final int container = 2131296495;
    public static final int container_framelayout = 2131296496;
    public static final int container_input_mobile = 2131296497;
    public static final int container_input_mobile_verification_code = 2131296498;
    public static final int container_password_login = 2131296499;
    public static final int content = 2131296500;
    public static final int contentArea = 2131296501;
    public static final int contentPanel = 2131296502;
    public static final int contiguous = 2131296503;
    public static final int controller_small = 2131296504;
    public static final int coordinator = 2131296505;
    public static final int cos = 2131296506;
    public static final int counterclockwise = 2131296507;
    public static final int cp_loading = 2131296509;
    public static final int cpgressbar_loading = 2131296510;
    public static final int ctl_content = 2131296513;
    public static final int custom = 2131296516;
    public static final int customPanel = 2131296517;
    public static final int cut = 2131296518;
    public static final int cv_pic = 2131296519;
    public static final int dataBinding = 2131296520;
    public static final int data_bus_station = 2131296521;
    public static final int date = 2131296522;
    public static final int date_filter = 2131296523;
    public static final int date_picker_actions = 2131296524;
    public static final int decelerate = 2131296525;
    public static final int decelerateAndComplete = 2131296526;
    public static final int decor_content_parent = 2131296527;
    public static final int default_activity_button = 2131296528;
    public static final int deltaRelative = 2131296529;
    public static final int descript = 2131296531;
    public static final int design_bottom_sheet = 2131296532;
    public static final int design_menu_item_action_area = 2131296533;
    public static final int design_menu_item_action_area_stub = 2131296534;
    public static final int design_menu_item_text = 2131296535;
    public static final int design_navigation_view = 2131296536;
    public static final int dialogArea = 2131296539;
    public static final int dialog_button = 2131296540;
    public static final int dialog_button_panel = 2131296541;
    public static final int dialog_button_separator = 2131296542;
    public static final int dialog_footer_container = 2131296543;
    public static final int dialog_header_container = 2131296544;
    public static final int dialog_horizontal_separator = 2131296545;
    public static final int dialog_view_container = 2131296546;
    public static final int dialogplus_outmost_container = 2131296547;
    public static final int dianPing = 2131296548;
    public static final int disableHome = 2131296552;
    public static final int disjoint = 2131296555;
    public static final int divider = 2131296556;
    public static final int dragDown = 2131296558;
    public static final int dragEnd = 2131296559;
    public static final int dragLeft = 2131296560;
    public static final int dragRight = 2131296561;
    public static final int dragStart = 2131296562;
    public static final int dragUp = 2131296563;
    public static final int drag_photoview = 2131296564;
    public static final int dropdown_menu = 2131296566;
    public static final int easeIn = 2131296567;
    public static final int easeInOut = 2131296568;
    public static final int easeOut = 2131296569;
    public static final int edit_query = 2131296570;
    public static final int elastic = 2131296571;
    public static final int end = 2131296572;
    public static final int endToStart = 2131296573;
    public static final int end_padder = 2131296574;
    public static final int error = 2131296578;
    public static final int et_captcha = 2131296582;
    public static final int et_code = 2131296583;
    public static final int et_high_price = 2131296584;
    public static final int et_input = 2131296585;
    public static final int et_input_mobile_number = 2131296586;
    public static final int et_input_password = 2131296587;
    public static final int et_low_price = 2131296588;
    public static final int et_mobile = 2131296589;
    public static final int etv_content = 2131296592;
    public static final int expand_activities_button = 2131296594;
    public static final int expanded_menu = 2131296595;
    public static final int fade = 2131296597;
    /**
     * fav is 2131296598, favNum 2131296599 and tv_fav much later at 2131297418. Each is a separate
     * id despite the shared stem.
     */
    public static final int fav = 2131296598;
    public static final int favNum = 2131296599;
    public static final int fill = 2131296601;
    public static final int filled = 2131296604;
    public static final int filter_container = 2131296605;
    public static final int filter_id = 2131296606;
    /**
     * first_comment is 2131296608, second_comment 2131297154 and third_comment 2131297326. The
     * steps between them (546 and 172) are uneven, so the second or third cannot be derived from
     * the first.
     */
    public static final int first_comment = 2131296608;
    public static final int first_comment_author = 2131296609;
    public static final int first_comment_container = 2131296610;
    /**
     * The number-word constants do not order by their meaning: five is 2131296612, four
     * 2131296630, one 2131296990, three 2131297329 and two 2131297562. Comparing these ids with <
     * or > says nothing about the counts their names spell.
     */
    public static final int five = 2131296612;
    public static final int fixed = 2131296613;
    public static final int fl_banner = 2131296614;
    public static final int fl_better_comment = 2131296615;
    public static final int fl_breathing = 2131296616;
    public static final int fl_container_custom_view = 2131296618;
    public static final int fl_error_container = 2131296620;
    public static final int fl_filter = 2131296621;
    public static final int fl_refreshing = 2131296622;
    public static final int flex_end = 2131296623;
    public static final int flex_start = 2131296624;
    public static final int flip = 2131296625;
    public static final int floating = 2131296626;
    public static final int fm_fullsrceen = 2131296627;
    public static final int fm_tag = 2131296628;
    public static final int forever = 2131296629;
    public static final int four = 2131296630;
    public static final int fragment_container_view_tag = 2131296631;
    public static final int frame_follow = 2131296633;
    public static final int frame_worth = 2131296635;
    public static final int from_label = 2131296636;
    public static final int full_screen = 2131296637;
    public static final int geetest_view = 2131296638;
    public static final int ghost_view = 2131296639;
    public static final int ghost_view_holder = 2131296640;
    public static final int glide_custom_view_target_tag = 2131296641;
    public static final int global_loading_container = 2131296642;
    public static final int global_loading_view = 2131296643;
    public static final int gone = 2131296644;
    public static final int goods_status = 2131296645;
    public static final int gp_login_change_mobile = 2131296646;
    public static final int grid = 2131296649;
    /**
     * group1, group2 and group3 are consecutive at 2131296650, 2131296651 and 2131296652.
     * group_bottom follows at 2131296653, so any range check such as group1..group3 must stop at
     * group3 and not run past it.
     */
    public static final int group1 = 2131296650;
    public static final int group2 = 2131296651;
    public static final int group3 = 2131296652;
    public static final int group_bottom = 2131296653;
    public static final int group_collect = 2131296654;
    public static final int group_divider = 2131296655;
    public static final int group_top = 2131296656;
    public static final int group_video = 2131296657;
    public static final int gt3_ot_iv = 2131296660;
    public static final int gt3_ot_llll = 2131296661;
    public static final int gt3_ot_tv1 = 2131296662;
    public static final int gt3_ot_tvvv = 2131296663;
    public static final int gt3_ot_view3 = 2131296664;
    public static final int gt3_success_iv = 2131296665;
    public static final int gt3_success_lll = 2131296666;
    public static final int gt3_success_tv1 = 2131296667;
    public static final int gt3_success_tvvv = 2131296668;
    public static final int gt3_success_view2 = 2131296669;
    public static final int gt3_wait_iv = 2131296670;
    public static final int gt3_wait_ll = 2131296671;
    public static final int gt3_wait_tv2 = 2131296672;
    public static final int gt3_wait_tvvv = 2131296673;
    public static final int gt3_wait_view1 = 2131296674;
    public static final int gt_one_login_bg_layout = 2131296675;
    public static final int gt_one_login_check = 2131296676;
    public static final int gt_one_login_login_tv = 2131296677;
    public static final int gt_one_login_logo = 2131296678;
    public static final int gt_one_login_main_layout = 2131296679;
    public static final int gt_one_login_nav_iv = 2131296680;
    public static final int gt_one_login_nav_layout = 2131296681;
    public static final int gt_one_login_nav_title = 2131296682;
    public static final int gt_one_login_number_tv = 2131296683;
    public static final int gt_one_login_param_tv = 2131296684;
    public static final int gt_one_login_privacy_ll = 2131296685;
    public static final int gt_one_login_submit_gif = 2131296686;
    public static final int gt_one_login_submit_iv = 2131296687;
    public static final int gt_one_login_submit_layout = 2131296688;
    public static final int gt_one_login_submit_tv = 2131296689;
    public static final int gt_one_login_switch_layout = 2131296690;
    public static final int gt_one_login_switch_tv = 2131296691;
    public static final int gt_one_login_web = 2131296692;
    public static final int gt_one_login_web_bg_layout = 2131296693;
    public static final int gt_one_login_web_nav_layout = 2131296694;
    public static final int guideline = 2131296696;
    public static final int hardware = 2131296698;
    public static final int head_article_container = 2131296699;
    public static final int header_title = 2131296700;
    public static final int home = 2131296702;
    public static final int homeAsUp = 2131296703;
    public static final int home_filter = 2131296705;
    public static final int honorRequest = 2131296706;
    public static final int icon = 2131296707;
    public static final int icon_group = 2131296708;
    public static final int icv_mobile_code = 2131296709;
    public static final int ifRoom = 2131296710;
    public static final int ignore = 2131296711;
    public static final int ignoreRequest = 2131296712;
    public static final int igv_shareselect1 = 2131296713;
    public static final int image = 2131296714;
    public static final int img_good1 = 2131296717;
    public static final int img_sharehot1 = 2131296718;
    public static final int indicator = 2131296719;
    public static final int indicator_circle = 2131296720;
    public static final int indicator_line = 2131296721;
    public static final int info = 2131296722;
    public static final int invisible = 2131296723;
    public static final int inward = 2131296724;
    public static final int italic = 2131296725;
    /**
     * The three numbered double-circle ids are consecutive, 2131296726 to 2131296728, and the tab
     * ids start right after at 2131296729.
     */
    public static final int item1_double_circle_view = 2131296726;
    public static final int item2_double_circle_view = 2131296727;
    public static final int item3_double_circle_view = 2131296728;
    /**
     * Each numbered tab has three ids (color_text, layout, text), so equivalent members of
     * adjacent tabs are three apart. For example, item_tab_1_layout is 2131296730,
     * item_tab_2_layout 2131296733 and item_tab_3_layout 2131296736.
     */
    public static final int item_tab_1_color_text = 2131296729;
    public static final int item_tab_1_layout = 2131296730;
    public static final int item_tab_1_text = 2131296731;
    public static final int item_tab_2_color_text = 2131296732;
    public static final int item_tab_2_layout = 2131296733;
    public static final int item_tab_2_text = 2131296734;
    public static final int item_tab_3_color_text = 2131296735;
    public static final int item_tab_3_layout = 2131296736;
    public static final int item_tab_3_text = 2131296737;
    public static final int item_touch_helper_previous_elevation = 2131296738;
    public static final int iv = 2131296739;
    public static final int ivLevel = 2131296741;
    public static final int ivUserLogo = 2131296744;
    public static final int iv_app_logo = 2131296746;
    public static final int iv_auth_icon = 2131296749;
    public static final int iv_avatar = 2131296750;
    public static final int iv_back = 2131296753;
    public static final int iv_brand_arrow = 2131296754;
    public static final int iv_cancel = 2131296757;
    public static final int iv_captcha = 2131296758;
    public static final int iv_choose = 2131296759;
    public static final int iv_close = 2131296761;
    public static final int iv_collect = 2131296762;
    public static final int iv_comments = 2131296764;
    public static final int iv_content_cancel = 2131296765;
    public static final int iv_cover = 2131296766;
    public static final int iv_download = 2131296771;
    public static final int iv_error = 2131296773;
    public static final int iv_finish = 2131296774;
    public static final int iv_fullscreen = 2131296775;
    public static final int iv_geetest_logo = 2131296776;
    public static final int iv_header = 2131296778;
    public static final int iv_image = 2131296779;
    public static final int iv_load_failed = 2131296781;
    public static final int iv_login_change_mobile = 2131296783;
    public static final int iv_medal = 2131296784;
    public static final int iv_more = 2131296786;
    public static final int iv_new_user_price = 2131296787;
    public static final int iv_no_voice = 2131296788;
    public static final int iv_not_interested = 2131296789;
    public static final int iv_pause = 2131296790;
    /**
     * iv_pic (2131296793) precedes iv_pic1 (2131296794), so the unnumbered name is its own id and
     * is not part of the 1-to-3 sequence. iv_pic1 to iv_pic3 run from 2131296794 to 2131296796.
     */
    public static final int iv_pic = 2131296793;
    public static final int iv_pic1 = 2131296794;
    public static final int iv_pic2 = 2131296795;
    public static final int iv_pic3 = 2131296796;
    public static final int iv_play = 2131296797;
    public static final int iv_player = 2131296798;
    public static final int iv_rate = 2131296799;
    public static final int iv_right_arrow = 2131296801;
    public static final int iv_share = 2131296804;
    /**
     * This constant breaks character order in the list, sitting after iv_share (2131296804) and
     * before iv_tab_icon (2131296809), yet its value 2131296807 still rises with its position. The
     * values follow line order, not spelling, which is one more reason to look ids up by name.
     */
    public static final int iv_privinia_login = 2131296807;
    public static final int iv_tab_icon = 2131296809;
    public static final int iv_tag = 2131296810;
    public static final int iv_top_back = 2131296811;
    public static final int iv_user_avatar = 2131296813;
    public static final int iv_value_rate = 2131296814;
    public static final int iv_wechat_login = 2131296815;
    public static final int iv_zzhome_tab = 2131296816;
    public static final int iv_zzhome_tab_big = 2131296817;
    public static final int jumpToEnd = 2131296819;
    public static final int jumpToStart = 2131296820;
    public static final int kepler_dialog_content = 2131296821;
    public static final int kepler_dialog_message = 2131296822;
    public static final int kepler_negativeButton = 2131296823;
    public static final int kepler_positiveButton = 2131296824;
    public static final int key_layout = 2131296825;
    public static final int label = 2131296826;
    public static final int labelGroup = 2131296827;
    public static final int labeled = 2131296828;
    public static final int labels = 2131296829;
    public static final int laidfaillogo = 2131296830;
    public static final int largeLabel = 2131296831;
    public static final int lay_re = 2131296833;
    public static final int layout = 2131296834;
    public static final int layout_action = 2131296835;
    public static final int layout_brand = 2131296836;
    public static final int layout_header = 2131296839;
    public static final int layout_photo_index = 2131296844;
    public static final int layout_user = 2131296848;
    public static final int left = 2131296849;
    public static final int leftToRight = 2131296850;
    public static final int left_hold_place = 2131296851;
    public static final int left_iv_tag = 2131296852;
    public static final int left_tag_layout = 2131296853;
    public static final int left_tv_sub_tag = 2131296854;
    public static final int left_tv_tag = 2131296855;
    public static final int left_tv_tag_center = 2131296856;
    public static final int line = 2131296857;
    /**
     * line (2131296857) is separate from line1 to line3 (2131296858 to 2131296860). v_line at
     * 2131297590 and view_line at 2131297626 are different ids again.
     */
    public static final int line1 = 2131296858;
    public static final int line2 = 2131296859;
    public static final int line3 = 2131296860;
    public static final int line_chart = 2131296861;
    public static final int linear = 2131296862;
    public static final int listMode = 2131296865;
    public static final int list_item = 2131296867;
    public static final int llUnWorth = 2131296868;
    public static final int llWorth = 2131296869;
    public static final int ll_bind = 2131296870;
    public static final int ll_bottom = 2131296871;
    public static final int ll_code = 2131296872;
    public static final int ll_content = 2131296873;
    public static final int ll_dialog_container = 2131296874;
    public static final int ll_footer = 2131296876;
    public static final int ll_phone = 2131296878;
    public static final int ll_tap = 2131296883;
    public static final int ll_top_login = 2131296884;
    public static final int ll_zzhome_nav = 2131296886;
    public static final int ll_zzhome_tab_content = 2131296887;
    public static final int ln_tips = 2131296888;
    public static final int loading_view = 2131296890;
    public static final int loginBtnArea = 2131296891;
    public static final int login_loading = 2131296893;
    public static final int login_mobile = 2131296894;
    public static final int login_mobile_hint = 2131296895;
    public static final int login_pass = 2131296896;
    public static final int login_pass_hint = 2131296897;
    public static final int lottie_layer_name = 2131296899;
    public static final int mainframe_error_container_id = 2131296901;
    public static final int mainframe_error_viewsub_id = 2131296902;
    public static final int masked = 2131296903;
    public static final int material_clock_display = 2131296904;
    public static final int material_clock_face = 2131296905;
    public static final int material_clock_hand = 2131296906;
    public static final int material_clock_period_am_button = 2131296907;
    public static final int material_clock_period_pm_button = 2131296908;
    public static final int material_clock_period_toggle = 2131296909;
    public static final int material_hour_text_input = 2131296910;
    public static final int material_hour_tv = 2131296911;
    public static final int material_label = 2131296912;
    public static final int material_minute_text_input = 2131296913;
    public static final int material_minute_tv = 2131296914;
    public static final int material_textinput_timepicker = 2131296915;
    public static final int material_timepicker_cancel_button = 2131296916;
    public static final int material_timepicker_container = 2131296917;
    public static final int material_timepicker_edit_text = 2131296918;
    public static final int material_timepicker_mode_button = 2131296919;
    public static final int material_timepicker_ok_button = 2131296920;
    public static final int material_timepicker_view = 2131296921;
    public static final int material_value_index = 2131296922;
    public static final int media_actions = 2131296923;
    public static final int message = 2131296935;
    public static final int mid_pro = 2131296937;
    public static final int middle = 2131296938;
    public static final int mini = 2131296939;
    public static final int month_grid = 2131296940;
    public static final int month_navigation_bar = 2131296941;
    public static final int month_navigation_fragment_toggle = 2131296942;
    public static final int month_navigation_next = 2131296943;
    public static final int month_navigation_previous = 2131296944;
    public static final int month_title = 2131296945;
    public static final int more = 2131296946;
    public static final int more_select_item_image = 2131296947;
    public static final int more_select_item_text = 2131296948;
    public static final int motion_base = 2131296949;
    public static final int mtrl_anchor_parent = 2131296950;
    public static final int mtrl_calendar_day_selector_frame = 2131296951;
    public static final int mtrl_calendar_days_of_week = 2131296952;
    public static final int mtrl_calendar_frame = 2131296953;
    public static final int mtrl_calendar_main_pane = 2131296954;
    public static final int mtrl_calendar_months = 2131296955;
    public static final int mtrl_calendar_selection_frame = 2131296956;
    public static final int mtrl_calendar_text_input_frame = 2131296957;
    public static final int mtrl_calendar_year_selector_frame = 2131296958;
    public static final int mtrl_card_checked_layer_id = 2131296959;
    public static final int mtrl_child_content_container = 2131296960;
    public static final int mtrl_internal_children_alpha_tag = 2131296961;
    public static final int mtrl_motion_snapshot_view = 2131296962;
    public static final int mtrl_picker_fullscreen = 2131296963;
    public static final int mtrl_picker_header = 2131296964;
    public static final int mtrl_picker_header_selection_text = 2131296965;
    public static final int mtrl_picker_header_title_and_selection = 2131296966;
    public static final int mtrl_picker_header_toggle = 2131296967;
    public static final int mtrl_picker_text_input_date = 2131296968;
    public static final int mtrl_picker_text_input_range_end = 2131296969;
    public static final int mtrl_picker_text_input_range_start = 2131296970;
    public static final int mtrl_picker_title_text = 2131296971;
    public static final int mtrl_view_tag_bottom_padding = 2131296972;
    public static final int multiply = 2131296973;
    public static final int name_container = 2131296974;
    public static final int navigation_header_container = 2131296976;
    public static final int never = 2131296977;
    public static final int nine_grid = 2131296978;
    public static final int none = 2131296980;
    public static final int normal = 2131296981;
    public static final int notification_background = 2131296982;
    public static final int notification_main_column = 2131296983;
    public static final int notification_main_column_container = 2131296984;
    public static final int nowrap = 2131296985;
    public static final int off = 2131296986;
    public static final int on = 2131296987;
    public static final int onAttachStateChangeListener = 2131296988;
    public static final int onDateChanged = 2131296989;
    public static final int one = 2131296990;
    public static final int open_auth_btn_cancel = 2131296991;
    public static final int open_auth_btn_close = 2131296992;
    public static final int open_auth_btn_grant = 2131296993;
    public static final int open_auth_desc = 2131296994;
    public static final int open_auth_rl = 2131296995;
    public static final int open_auth_title = 2131296996;
    public static final int open_content = 2131296997;
    public static final int outline = 2131296998;
    public static final int outward = 2131296999;
    public static final int packed = 2131297000;
    public static final int parallax = 2131297002;
    public static final int parent = 2131297003;
    public static final int parentPanel = 2131297004;
    public static final int parentRelative = 2131297005;
    public static final int parent_matrix = 2131297006;
    public static final int password_toggle = 2131297008;
    public static final int path = 2131297009;
    public static final int pathRelative = 2131297010;
    /**
     * pb_live (2131297011) is a different id from the similarly named progress-bar constant in the
     * longer prefixed block further down (2131297257). Code written against one will not find a
     * view that carries the other.
     */
    public static final int pb_live = 2131297011;
    public static final int percent = 2131297013;
    public static final int pin = 2131297014;
    public static final int position = 2131297015;
    public static final int postLayout = 2131297016;
    public static final int praise_icon = 2131297017;
    public static final int praise_num = 2131297018;
    public static final int progressBar1 = 2131297021;
    public static final int progress_circular = 2131297022;
    public static final int progress_horizontal = 2131297023;
    public static final int progress_loading = 2131297024;
    public static final int pubcmt_btn_cancel1 = 2131297025;
    public static final int pubcmt_btn_send1 = 2131297026;
    public static final int purchase = 2131297027;
    public static final int radio = 2131297029;
    public static final int rcv_list = 2131297036;
    public static final int rectangles = 2131297037;
    /**
     * recyclerView (2131297039), recycler_view (2131297040) and recyclerview (2131297041) are
     * three consecutive but distinct ids. A findViewById call with the wrong spelling looks for a
     * different view.
     */
    public static final int recyclerView = 2131297039;
    public static final int recycler_view = 2131297040;
    public static final int recyclerview = 2131297041;
    public static final int reportBtn = 2131297043;
    public static final int reportDesc = 2131297044;
    public static final int reportList = 2131297045;
    public static final int reportTitle = 2131297046;
    public static final int restart = 2131297047;
    public static final int retry = 2131297048;
    public static final int reverse = 2131297049;
    public static final int reverseSawtooth = 2131297050;
    public static final int rg = 2131297051;
    public static final int right = 2131297053;
    public static final int rightToLeft = 2131297055;
    public static final int right_hold_place = 2131297056;
    public static final int right_icon = 2131297057;
    public static final int right_iv_tag = 2131297058;
    public static final int right_side = 2131297059;
    public static final int right_tag_layout = 2131297060;
    public static final int right_tv_sub_tag = 2131297061;
    public static final int right_tv_tag = 2131297062;
    public static final int right_tv_tag_center = 2131297063;
    public static final int rl_bottom = 2131297064;
    public static final int rl_error = 2131297067;
    public static final int rl_layout = 2131297068;
    public static final int rl_no_login = 2131297073;
    public static final int rl_root = 2131297077;
    public static final int rl_tag = 2131297081;
    public static final int rlv = 2131297086;
    public static final int root = 2131297087;
    public static final int rootContent = 2131297088;
    public static final int rounded = 2131297089;
    public static final int row = 2131297090;
    public static final int row_index_key = 2131297091;
    public static final int row_reverse = 2131297092;
    public static final int rtv_msg_tip = 2131297093;
    public static final int rv_primary = 2131297095;
    public static final int rv_secondary = 2131297097;
    public static final int rv_sort = 2131297099;
    public static final int rv_sub = 2131297100;
    public static final int rv_tertiary = 2131297101;
    public static final int ry_allpinglun1 = 2131297102;
    public static final int ry_loadfailed = 2131297104;
    public static final int ry_loadfailed_page = 2131297105;
    public static final int ry_pl1 = 2131297106;
    public static final int ry_shareimg = 2131297107;
    public static final int ry_shareimv1 = 2131297108;
    public static final int save_non_transition_alpha = 2131297109;
    public static final int save_overlay_view = 2131297110;
    public static final int sawtooth = 2131297111;
    public static final int scale = 2131297112;
    public static final int screen = 2131297113;
    public static final int scrollIndicatorDown = 2131297115;
    public static final int scrollIndicatorUp = 2131297116;
    public static final int scrollView = 2131297117;
    public static final int scrollable = 2131297118;
    public static final int sdk_back = 2131297119;
    public static final int sdk_closed = 2131297120;
    public static final int sdk_more_select = 2131297121;
    public static final int sdk_more_select_lay_id = 2131297122;
    public static final int sdk_more_select_lin = 2131297123;
    public static final int sdk_title = 2131297124;
    public static final int sdk_title_id = 2131297125;
    public static final int sdk_title_tabs_layout = 2131297126;
    public static final int sdk_xiangqing = 2131297127;
    public static final int sdl__button_panel = 2131297128;
    public static final int sdl__content = 2131297129;
    public static final int sdl__contentPanel = 2131297130;
    public static final int sdl__custom = 2131297131;
    public static final int sdl__customPanel = 2131297132;
    public static final int sdl__divider = 2131297133;
    public static final int sdl__listview = 2131297134;
    public static final int sdl__message = 2131297135;
    public static final int sdl__negative_button = 2131297136;
    public static final int sdl__neutral_button = 2131297137;
    public static final int sdl__positive_button = 2131297138;
    public static final int sdl__single_button = 2131297139;
    public static final int sdl__title = 2131297140;
    public static final int sdl__titleDivider = 2131297141;
    public static final int sdl__vertical_button = 2131297142;
    public static final int search = 2131297143;
    public static final int search_badge = 2131297144;
    public static final int search_bar = 2131297145;
    public static final int search_button = 2131297146;
    public static final int search_close_btn = 2131297147;
    public static final int search_edit_frame = 2131297148;
    public static final int search_go_btn = 2131297149;
    public static final int search_mag_icon = 2131297150;
    public static final int search_plate = 2131297151;
    public static final int search_src_text = 2131297152;
    public static final int search_voice_btn = 2131297153;
    public static final int second_comment = 2131297154;
    public static final int second_comment_author = 2131297155;
    public static final int second_comment_container = 2131297156;
    public static final int seekbar_progress = 2131297157;
    public static final int select_dialog_listview = 2131297158;
    public static final int selected = 2131297159;
    public static final int selection_type = 2131297160;
    public static final int send_three_loading = 2131297161;
    public static final int send_three_loading_rl = 2131297162;
    public static final int sensors_analytics_debug_mode_cancel = 2131297163;
    public static final int sensors_analytics_debug_mode_message = 2131297164;
    public static final int sensors_analytics_debug_mode_only = 2131297165;
    public static final int sensors_analytics_debug_mode_title = 2131297166;
    public static final int sensors_analytics_debug_mode_track = 2131297167;
    public static final int sensors_analytics_loading = 2131297168;
    public static final int sensors_analytics_rotate_layout = 2131297169;
    /**
     * The run of constants from here through the webview_visual entry holds ints meant as keys. In
     * Android, View.setTag(int, Object) throws IllegalArgumentException unless the key is an id
     * from the application's resources, so keys for that call should come from this class rather
     * than be ad hoc numbers.
     */
    public static final int sensors_analytics_tag_view_activity = 2131297170;
    public static final int sensors_analytics_tag_view_fragment_name = 2131297171;
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131297172;
    public static final int sensors_analytics_tag_view_id = 2131297173;
    public static final int sensors_analytics_tag_view_ignored = 2131297174;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131297175;
    public static final int sensors_analytics_tag_view_properties = 2131297176;
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131297177;
    public static final int sensors_analytics_tag_view_value = 2131297178;
    public static final int sensors_analytics_tag_view_webview = 2131297179;
    public static final int sensors_analytics_tag_view_webview_visual = 2131297180;
    /**
     * The four numbered image constants starting here are consecutive, 2131297181 to 2131297184,
     * in the order 1, 2, 3, 4.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131297181;
    public static final int sensorsdata_analytics_loading_image2 = 2131297182;
    public static final int sensorsdata_analytics_loading_image3 = 2131297183;
    public static final int sensorsdata_analytics_loading_image4 = 2131297184;
    public static final int share = 2131297185;
    public static final int shortcut = 2131297190;
    public static final int showCustom = 2131297191;
    public static final int showHome = 2131297192;
    public static final int showTitle = 2131297193;
    public static final int sin = 2131297194;
    public static final int slide = 2131297196;
    public static final int smallLabel = 2131297197;
    public static final int snackbar_action = 2131297198;
    public static final int snackbar_text = 2131297199;
    public static final int software = 2131297202;
    public static final int space_around = 2131297203;
    public static final int space_between = 2131297204;
    public static final int space_evenly = 2131297205;
    public static final int spacer = 2131297206;
    public static final int spline = 2131297207;
    public static final int split_action_bar = 2131297208;
    public static final int spread = 2131297209;
    public static final int spread_inside = 2131297210;
    public static final int square = 2131297211;
    public static final int src_atop = 2131297213;
    public static final int src_in = 2131297214;
    public static final int src_over = 2131297215;
    public static final int srl_tag = 2131297216;
    public static final int standard = 2131297217;
    public static final int star_view = 2131297218;
    public static final int start = 2131297219;
    public static final int startHorizontal = 2131297220;
    public static final int startToEnd = 2131297221;
    public static final int startVertical = 2131297222;
    public static final int staticLayout = 2131297223;
    public static final int staticPostLayout = 2131297224;
    public static final int status_bar_latest_event_content = 2131297225;
    public static final int stop = 2131297226;
    public static final int stretch = 2131297227;
    public static final int subTitle = 2131297229;
    public static final int submenuarrow = 2131297230;
    public static final int submit_area = 2131297231;
    public static final int superplayer_cloud_video_view = 2131297232;
    public static final int superplayer_controller_float = 2131297233;
    public static final int superplayer_controller_large = 2131297234;
    public static final int superplayer_controller_small = 2131297235;
    public static final int superplayer_float_cloud_video_view = 2131297236;
    public static final int superplayer_gesture_progress = 2131297237;
    public static final int superplayer_iv_back = 2131297238;
    public static final int superplayer_iv_center = 2131297239;
    public static final int superplayer_iv_close = 2131297240;
    public static final int superplayer_iv_fullscreen = 2131297241;
    public static final int superplayer_iv_lock = 2131297242;
    public static final int superplayer_iv_more = 2131297243;
    public static final int superplayer_iv_pause = 2131297244;
    public static final int superplayer_iv_progress_thumbnail = 2131297245;
    public static final int superplayer_iv_replay = 2131297246;
    public static final int superplayer_iv_snap = 2131297247;
    public static final int superplayer_iv_snapshot = 2131297248;
    public static final int superplayer_large_iv_water_mark = 2131297249;
    public static final int superplayer_large_tv_vtt_text = 2131297250;
    public static final int superplayer_ll_bottom = 2131297251;
    public static final int superplayer_ll_enable_accelerate = 2131297252;
    public static final int superplayer_ll_mirror = 2131297253;
    public static final int superplayer_ll_progress_head = 2131297254;
    public static final int superplayer_ll_replay = 2131297255;
    public static final int superplayer_ll_speed = 2131297256;
    public static final int superplayer_pb_live = 2131297257;
    public static final int superplayer_pb_progress_bar = 2131297258;
    /**
     * The speed constants follow the character order of their suffixes: speed1 2131297259,
     * speed125 2131297260, speed15 2131297261, speed2 2131297262. So speed125 sits below speed15,
     * and the digits in the names cannot be used to sort or compute the ids.
     */
    public static final int superplayer_rb_speed1 = 2131297259;
    public static final int superplayer_rb_speed125 = 2131297260;
    public static final int superplayer_rb_speed15 = 2131297261;
    public static final int superplayer_rb_speed2 = 2131297262;
    public static final int superplayer_rg = 2131297263;
    public static final int superplayer_rl_top = 2131297264;
    public static final int superplayer_sb_audio = 2131297265;
    public static final int superplayer_sb_light = 2131297266;
    public static final int superplayer_seekbar_progress = 2131297267;
    public static final int superplayer_small_iv_background = 2131297268;
    public static final int superplayer_small_iv_water_mark = 2131297269;
    public static final int superplayer_switch_accelerate = 2131297270;
    public static final int superplayer_switch_mirror = 2131297271;
    public static final int superplayer_tv_back_to_live = 2131297272;
    public static final int superplayer_tv_current = 2131297273;
    public static final int superplayer_tv_duration = 2131297274;
    public static final int superplayer_tv_progress_time = 2131297275;
    public static final int superplayer_tv_quality = 2131297276;
    public static final int superplayer_tv_title = 2131297277;
    public static final int superplayer_video_progress_layout = 2131297278;
    public static final int sv = 2131297279;
    public static final int sv_layout = 2131297280;
    public static final int tabAll = 2131297284;
    public static final int tabMode = 2131297286;
    public static final int tabNavigation = 2131297287;
    public static final int tab_filter = 2131297288;
    /**
     * These accessibility tag keys start at 2131297290. If they are used as View.setTag(int,
     * Object) keys, each key keeps its own slot on a view, so two different constants never
     * overwrite each other's tag.
     */
    public static final int tag_accessibility_actions = 2131297290;
    public static final int tag_accessibility_clickable_spans = 2131297291;
    public static final int tag_accessibility_heading = 2131297292;
    public static final int tag_accessibility_pane_title = 2131297293;
    public static final int tag_screen_reader_focusable = 2131297295;
    public static final int tag_transition_group = 2131297296;
    public static final int tag_unhandled_key_event_manager = 2131297297;
    public static final int tag_unhandled_key_listeners = 2131297298;
    public static final int tag_view = 2131297299;
    public static final int tap_view = 2131297300;
    public static final int tcl_tag = 2131297301;
    public static final int test_checkbox_android_button_tint = 2131297302;
    public static final int test_checkbox_app_button_tint = 2131297303;
    public static final int test_radiobutton_android_button_tint = 2131297304;
    public static final int test_radiobutton_app_button_tint = 2131297305;
    public static final int text = 2131297306;
    public static final int text2 = 2131297307;
    public static final int textSpacerNoButtons = 2131297309;
    public static final int textSpacerNoTitle = 2131297310;
    public static final int textWatcher = 2131297316;
    public static final int text_input_end_icon = 2131297317;
    public static final int text_input_error_icon = 2131297318;
    public static final int text_input_start_icon = 2131297319;
    public static final int textinput_counter = 2131297320;
    public static final int textinput_error = 2131297321;
    public static final int textinput_helper_text = 2131297322;
    public static final int textinput_placeholder = 2131297323;
    public static final int textinput_prefix_text = 2131297324;
    public static final int textinput_suffix_text = 2131297325;
    public static final int third_comment = 2131297326;
    public static final int third_comment_author = 2131297327;
    public static final int third_comment_container = 2131297328;
    public static final int three = 2131297329;
    public static final int thumbUp = 2131297330;
    public static final int time = 2131297331;
    public static final int time_bar = 2131297332;
    /**
     * title (2131297333), toolbar_title (2131297344), tvTitle (2131297373) and tv_title
     * (2131297537) are four separate ids. Updating the text of a view found by one of them leaves
     * views with the others unchanged.
     */
    public static final int title = 2131297333;
    public static final int titleDividerNoCustom = 2131297334;
    public static final int title_close_lin = 2131297335;
    public static final int title_template = 2131297336;
    public static final int toast_icon = 2131297338;
    public static final int toolbar = 2131297340;
    public static final int toolbar_actionbar = 2131297341;
    public static final int toolbar_title = 2131297344;
    public static final int top = 2131297345;
    public static final int topArea = 2131297346;
    public static final int topDrawable = 2131297347;
    public static final int topImg = 2131297348;
    public static final int topPanel = 2131297349;
    public static final int topTag = 2131297350;
    public static final int top_view = 2131297353;
    public static final int touch_outside = 2131297354;
    public static final int transition_current_scene = 2131297357;
    public static final int transition_layout_save = 2131297358;
    public static final int transition_position = 2131297359;
    public static final int transition_scene_layoutid_cache = 2131297360;
    public static final int transition_transform = 2131297361;
    public static final int triangle = 2131297362;
    public static final int tv = 2131297363;
    public static final int tv1 = 2131297364;
    public static final int tv2 = 2131297365;
    public static final int tvCheckNet = 2131297366;
    /**
     * tvContent (2131297367) is separate from content (2131296500) and from tv_content
     * (2131297402) further down. Only the exact spelling finds the matching view.
     */
    public static final int tvContent = 2131297367;
    public static final int tvLogo = 2131297368;
    public static final int tvMiddle = 2131297369;
    public static final int tvReload = 2131297370;
    public static final int tvSearch = 2131297372;
    public static final int tvTitle = 2131297373;
    public static final int tvUnWorth = 2131297374;
    public static final int tvUserName = 2131297375;
    public static final int tvWorth = 2131297376;
    public static final int tv_agreement = 2131297379;
    public static final int tv_better_comment = 2131297385;
    public static final int tv_bind = 2131297386;
    public static final int tv_bottom_desc = 2131297387;
    public static final int tv_bottom_num = 2131297388;
    public static final int tv_brand_desc = 2131297389;
    public static final int tv_brand_title = 2131297390;
    public static final int tv_cancel = 2131297392;
    public static final int tv_collect = 2131297393;
    public static final int tv_comment = 2131297394;
    public static final int tv_comments = 2131297400;
    public static final int tv_confirm = 2131297401;
    public static final int tv_content = 2131297402;
    public static final int tv_count = 2131297404;
    public static final int tv_current = 2131297405;
    public static final int tv_current_mobile_number = 2131297406;
    public static final int tv_description = 2131297408;
    public static final int tv_discount = 2131297410;
    public static final int tv_duration = 2131297415;
    public static final int tv_error = 2131297417;
    public static final int tv_fav = 2131297418;
    public static final int tv_filter = 2131297419;
    public static final int tv_filter_brand_sort = 2131297420;
    public static final int tv_filter_more = 2131297421;
    public static final int tv_filter_sort = 2131297422;
    public static final int tv_get_code = 2131297424;
    public static final int tv_get_quan = 2131297425;
    public static final int tv_guide_subtitle = 2131297428;
    public static final int tv_guide_title = 2131297429;
    public static final int tv_header = 2131297430;
    public static final int tv_hint = 2131297432;
    public static final int tv_index = 2131297434;
    public static final int tv_input_mobile_code_get_voice_code = 2131297435;
    public static final int tv_input_mobile_code_subtitle = 2131297436;
    public static final int tv_input_mobile_code_title = 2131297437;
    public static final int tv_input_mobile_next = 2131297438;
    public static final int tv_input_mobile_subtitle = 2131297439;
    public static final int tv_input_mobile_title = 2131297440;
    /**
     * Each numbered item has price, time and title ids in that order, so matching members of item1
     * and item2 are three apart. For example, tv_item1_price is 2131297441 and tv_item2_price is
     * 2131297444.
     */
    public static final int tv_item1_price = 2131297441;
    public static final int tv_item1_time = 2131297442;
    public static final int tv_item1_title = 2131297443;
    public static final int tv_item2_price = 2131297444;
    public static final int tv_item2_time = 2131297445;
    public static final int tv_item2_title = 2131297446;
    public static final int tv_jump_to_mobile_verification_code = 2131297448;
    public static final int tv_jump_to_pwd = 2131297449;
    public static final int tv_left = 2131297450;
    public static final int tv_like = 2131297451;
    public static final int tv_load_failed = 2131297453;
    public static final int tv_loaddatafailed = 2131297454;
    public static final int tv_login = 2131297455;
    public static final int tv_login_current_mobile_number = 2131297456;
    public static final int tv_login_onelogin = 2131297457;
    public static final int tv_login_password = 2131297458;
    public static final int tv_login_with_mobile_code = 2131297459;
    public static final int tv_look_more = 2131297461;
    public static final int tv_maketrueonline = 2131297462;
    public static final int tv_mall = 2131297463;
    public static final int tv_name = 2131297467;
    public static final int tv_nav = 2131297468;
    public static final int tv_nav_bask_list = 2131297469;
    public static final int tv_nick_name = 2131297470;
    public static final int tv_no_more = 2131297473;
    public static final int tv_ok = 2131297474;
    public static final int tv_page = 2131297475;
    public static final int tv_page1 = 2131297476;
    public static final int tv_pass = 2131297477;
    public static final int tv_password_login = 2131297478;
    public static final int tv_password_login_forget_password = 2131297479;
    public static final int tv_password_login_subtitle = 2131297480;
    public static final int tv_password_login_title = 2131297481;
    public static final int tv_photo_index = 2131297483;
    public static final int tv_pic_remain_count = 2131297484;
    public static final int tv_pltl1 = 2131297485;
    public static final int tv_price = 2131297486;
    public static final int tv_price_desc = 2131297487;
    public static final int tv_price_origin = 2131297488;
    public static final int tv_price_tag = 2131297489;
    public static final int tv_price_title = 2131297490;
    public static final int tv_quicklogin_title = 2131297492;
    public static final int tv_rank = 2131297493;
    public static final int tv_rate = 2131297494;
    public static final int tv_reacquire_mobile_code = 2131297495;
    public static final int tv_referrals = 2131297498;
    public static final int tv_reset = 2131297504;
    public static final int tv_right = 2131297505;
    public static final int tv_share_title = 2131297510;
    public static final int tv_sub_title = 2131297514;
    public static final int tv_subtitle = 2131297515;
    public static final int tv_tab_title = 2131297522;
    public static final int tv_tag = 2131297523;
    public static final int tv_test_geetest = 2131297527;
    public static final int tv_test_geetest_cof = 2131297528;
    public static final int tv_test_geetest_cord = 2131297529;
    /**
     * tv_text (2131297530) is followed by tv_text180 (2131297531), tv_text30 (2131297532) and
     * tv_text60 (2131297533). That is character order, so the numbers in the names do not rank the
     * ids: 180 comes before 30 here.
     */
    public static final int tv_text = 2131297530;
    public static final int tv_text180 = 2131297531;
    public static final int tv_text30 = 2131297532;
    public static final int tv_text60 = 2131297533;
    public static final int tv_time = 2131297534;
    public static final int tv_tips = 2131297535;
    public static final int tv_tishi1 = 2131297536;
    public static final int tv_title = 2131297537;
    public static final int tv_toast = 2131297544;
    public static final int tv_top_confirm = 2131297545;
    /**
     * tv_user_name (2131297548), tvUserName (2131297375) and user_name (2131297572) are three
     * independent ids with no arithmetic relation between them.
     */
    public static final int tv_user_name = 2131297548;
    public static final int tv_user_origin_price = 2131297549;
    public static final int tv_user_price = 2131297550;
    public static final int tv_verify = 2131297552;
    public static final int tv_want = 2131297554;
    public static final int tv_welcome_subtitle = 2131297555;
    /**
     * tv_worth (2131297556), tvWorth (2131297376), worth (2131297649) and worthTag (2131297650)
     * are all distinct. worth and worthTag are adjacent only because of where they appear in the
     * list.
     */
    public static final int tv_worth = 2131297556;
    public static final int tv_wx_session = 2131297557;
    public static final int tv_wx_timeline = 2131297558;
    public static final int tv_zhi = 2131297559;
    public static final int tv_zzhome_msg_point = 2131297560;
    public static final int tv_zzhome_tab = 2131297561;
    public static final int two = 2131297562;
    public static final int unchecked = 2131297563;
    public static final int underline = 2131297564;
    public static final int uniform = 2131297565;
    public static final int unlabeled = 2131297566;
    public static final int up = 2131297567;
    public static final int useLogo = 2131297568;
    public static final int user_icon = 2131297570;
    public static final int user_level = 2131297571;
    public static final int user_name = 2131297572;
    public static final int user_symbol = 2131297573;
    public static final int v_better_comment = 2131297575;
    public static final int v_bottom_divider = 2131297576;
    public static final int v_close = 2131297579;
    public static final int v_container_share = 2131297584;
    public static final int v_divider = 2131297586;
    public static final int v_line = 2131297590;
    public static final int v_more = 2131297592;
    public static final int v_quan = 2131297595;
    public static final int v_status_divider = 2131297598;
    public static final int v_top = 2131297599;
    public static final int v_value_rate = 2131297601;
    public static final int v_vertical_line = 2131297602;
    public static final int v_welcome_title = 2131297603;
    public static final int v_zzhome_red_point = 2131297604;
    public static final int videoImg = 2131297606;
    public static final int videoStart = 2131297607;
    public static final int videoTime = 2131297608;
    public static final int video_view = 2131297610;
    /**
     * view1 and view2 are consecutive at 2131297611 and 2131297612. As with the other numbered
     * pairs, that adjacency is a fact of the current values, not a contract.
     */
    public static final int view1 = 2131297611;
    public static final int view2 = 2131297612;
    public static final int viewAutoViewActionExtra = 2131297620;
    public static final int view_bg = 2131297622;
    public static final int view_bottom_shadow = 2131297623;
    public static final int view_content = 2131297625;
    public static final int view_line = 2131297626;
    public static final int view_loading = 2131297627;
    public static final int view_offset_helper = 2131297628;
    public static final int view_top = 2131297630;
    public static final int view_top_shadow = 2131297631;
    public static final int viewpager = 2131297632;
    public static final int visible = 2131297634;
    public static final int visible_removing_fragment_view_tag = 2131297635;
    public static final int vp = 2131297636;
    public static final int vs = 2131297637;
    public static final int vs_guide = 2131297638;
    public static final int want = 2131297639;
    /**
     * webView (2131297640) and webview (2131297645) differ only in the case of one letter but are
     * separate ids. The web_view_lin constant between them (2131297644) is a third, unrelated id.
     */
    public static final int webView = 2131297640;
    public static final int web_load_progressbar = 2131297642;
    public static final int web_parent_layout_id = 2131297643;
    public static final int web_view_lin = 2131297644;
    public static final int webview = 2131297645;
    public static final int webviewload_monitor_cancel_point = 2131297646;
    public static final int withText = 2131297647;
    public static final int withinBounds = 2131297648;
    public static final int worth = 2131297649;
    public static final int worthTag = 2131297650;
    public static final int wrap = 2131297651;
    /**
     * wrap_content here is the id 2131297652, not a layout size. Android's
     * ViewGroup.LayoutParams.WRAP_CONTENT is -2, so passing this field where a width or height is
     * expected would be read as a huge pixel size instead. wrap, one line above at 2131297651, is
     * likewise only an id.
     */
    public static final int wrap_content = 2131297652;
    public static final int wrap_reverse = 2131297653;
    public static final int zdmweb_webview_id = 2131297656;
    public static final int zero_corner_chip = 2131297657;
    /**
     * This last constant, 2131297660, is the largest value in the class. A new id that keeps the
     * strictly rising order has to go below this line with a larger number. Inserting one
     * elsewhere with an arbitrary value could reuse a number some other name already holds.
     */
    public static final int zzhome_nav_index = 2131297660;
}
