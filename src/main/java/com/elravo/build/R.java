package com.elravo.build;

public final class R {
    private R() {
    }

    public static int fixedIntValue() {
        return -2093509729;
    }

    public static void noopWithDoubleInt(double factor, int index) {
    }

    public static float fixedFloatValue(double factor, boolean flag) {
        return 0.6181049f;
    }

    public static final class color {
        public static final int adn_download_notification_paused_progress_bg_color = 0x7f06001d;
        public static final int adn_download_notification_paused_progress_color = 0x7f06001e;
        public static final int adn_download_notification_paused_secondary_progress_color = 0x7f06001f;
        public static final int adn_download_notification_running_progress_bg_color = 0x7f060020;
        public static final int adn_download_notification_running_progress_color = 0x7f060021;
        public static final int adn_download_notification_running_secondary_progress_color = 0x7f060022;
        public static final int adn_splash_skip_text_color = 0x7f060023;
        public static final int black = 0x7f06005d;
        public static final int line = 0x7f060131;
        public static final int noah_window_carousel_footer_tips_text_color = 0x7f060184;
        public static final int noah_window_carousel_item_img_bg_color = 0x7f060185;
        public static final int white = 0x7f0602cb;

        private color() {
        }

        public static String fixedStringOne() {
            return "bpodlwguw";
        }

        public static String fixedStringTwo() {
            return "pndofsi";
        }
    }

    public static final class dimen {
        public static final int adn_notification_button_margin_left = 0x7f070052;
        public static final int adn_notification_content_padding_left = 0x7f070053;
        public static final int adn_notification_content_text_size = 0x7f070054;
        public static final int adn_notification_content_title_size = 0x7f070055;
        public static final int adn_notification_content_title_size_hw = 0x7f070056;
        public static final int adn_notification_padding_right = 0x7f070057;
        public static final int adn_splash_close_corner = 0x7f070058;
        public static final int adn_splash_close_hor_pad = 0x7f070059;
        public static final int adn_splash_close_textsize = 0x7f07005a;
        public static final int adn_splash_close_ver_pad = 0x7f07005b;
        public static final int adn_splash_countdown_left_margin = 0x7f07005c;
        public static final int adn_splash_skin_right_pad = 0x7f07005d;
        public static final int adn_splash_skin_top_pad = 0x7f07005e;
        public static final int adn_splash_uc_logo_height = 0x7f07005f;
        public static final int adn_splash_uc_logo_width = 0x7f070060;

        private dimen() {
        }

        public static float fixedFloatValue(float scale) {
            return 0.06431466f;
        }

        public static long fixedLongValue(long time, long delay, double factor) {
            return 4803218603756400454L;
        }

        public static void noopWithStringLong(String name, long time, double factor) {
        }

        public static boolean alwaysTrue(String name, double factor) {
            return true;
        }
    }

    public static final class drawable {
        public static final int ad_loading = 0x7f08014e;
        public static final int adn_bg_rewardvideo_dialog_btn = 0x7f08014f;
        public static final int adn_download_control_btn_downloading_bg = 0x7f080150;
        public static final int adn_download_control_btn_downloading_normal_bg = 0x7f080151;
        public static final int adn_download_control_btn_downloading_pressed_bg = 0x7f080152;
        public static final int adn_download_control_btn_paused_bg = 0x7f080153;
        public static final int adn_download_control_btn_paused_normal_bg = 0x7f080154;
        public static final int adn_download_control_btn_paused_pressed_bg = 0x7f080155;
        public static final int adn_download_dialog_bg = 0x7f080156;
        public static final int adn_download_notification_control_bg = 0x7f080157;
        public static final int adn_download_oprator_btn_normal = 0x7f080158;
        public static final int adn_download_oprator_btn_pressed = 0x7f080159;
        public static final int adn_hor_progressbar_bg = 0x7f08015a;
        public static final int adn_hor_progressbar_bg_new = 0x7f08015b;
        public static final int adn_icon_apk = 0x7f08015c;
        public static final int adn_loading_progressbar_anim = 0x7f08015d;
        public static final int adn_loading_progressbar_anim_shape = 0x7f08015e;
        public static final int adn_notification_action_button_bg = 0x7f08015f;
        public static final int adn_notification_action_button_pressed = 0x7f080160;
        public static final int adn_notification_action_button_selector = 0x7f080161;
        public static final int adn_notification_download_type_icon = 0x7f080162;
        public static final int adn_notification_interminate_progress = 0x7f080163;
        public static final int adn_notification_progress = 0x7f080164;
        public static final int adn_notification_progress_bg = 0x7f080165;
        public static final int adn_progressbar_indeterminate_holo1 = 0x7f080166;
        public static final int adn_progressbar_indeterminate_holo2 = 0x7f080167;
        public static final int adn_progressbar_indeterminate_holo3 = 0x7f080168;
        public static final int adn_progressbar_indeterminate_holo4 = 0x7f080169;
        public static final int adn_progressbar_indeterminate_holo5 = 0x7f08016a;
        public static final int adn_progressbar_indeterminate_holo6 = 0x7f08016b;
        public static final int adn_progressbar_indeterminate_holo7 = 0x7f08016c;
        public static final int adn_progressbar_indeterminate_holo8 = 0x7f08016d;
        public static final int adn_splash_uc_logo = 0x7f08016e;
        public static final int adn_warning = 0x7f08016f;
        public static final int adn_xml_notification_progress = 0x7f080170;
        public static final int adn_xml_notification_progress_paused_for_intl = 0x7f080171;
        public static final int adn_xml_notification_progress_running_for_intl = 0x7f080172;
        public static final int adq_forward_arrow = 0x7f080173;
        public static final int bg_hc_rewardvideo_btn = 0x7f080244;
        public static final int bg_hc_rewardvideo_dialog_btn = 0x7f080245;
        public static final int config_forward_arrow = 0x7f08028c;
        public static final int edittext_bg = 0x7f0802cb;
        public static final int hc_btn_close = 0x7f0802f7;
        public static final int hc_splash_click_banner = 0x7f0802f8;
        public static final int hc_splash_multiple_btn_jump = 0x7f0802f9;
        public static final int hc_splash_multiple_btn_layout_bg = 0x7f0802fa;
        public static final int hc_splash_multiple_btn_left_line = 0x7f0802fb;
        public static final int hc_splash_multiple_btn_right_line = 0x7f0802fc;
        public static final int hc_splash_shake_layout_bg = 0x7f0802fd;
        public static final int hc_splash_slide_unlock_layout_bg = 0x7f0802fe;
        public static final int hor_progressbar_bg = 0x7f080330;
        public static final int ic_dl_task_item_close = 0x7f080332;
        public static final int ic_dl_task_item_download = 0x7f080333;
        public static final int ic_dl_task_item_suspend = 0x7f080334;
        public static final int ic_hc_splash_jump_tag = 0x7f080335;
        public static final int ic_icon_wifi_remind_dialog_close = 0x7f080337;
        public static final int icon_hc_close = 0x7f080357;
        public static final int icon_hc_sound_close = 0x7f080358;
        public static final int icon_hc_sound_open = 0x7f080359;
        public static final int icon_hc_warning = 0x7f08035a;
        public static final int icon_player_start = 0x7f08037e;
        public static final int img_hc_btn_close = 0x7f080383;
        public static final int img_hc_star = 0x7f080384;
        public static final int live_playing = 0x7f08054c;
        public static final int loading_progressbar_anim = 0x7f08054d;
        public static final int loading_progressbar_anim_shape = 0x7f08054e;
        public static final int noah_adn_ic_left_arrow = 0x7f080563;
        public static final int noah_adn_player_start = 0x7f080564;
        public static final int noah_adn_reward_cta_tip_bg = 0x7f080565;
        public static final int noah_adn_shape_bg_hc_dialog_withcornor = 0x7f080566;
        public static final int noah_adn_shape_bg_hc_tip = 0x7f080567;
        public static final int noah_adn_sound_close = 0x7f080568;
        public static final int noah_adn_sound_open = 0x7f080569;
        public static final int noah_config_forward_arrow = 0x7f08056a;
        public static final int noah_hc_adn_logo = 0x7f08056b;
        public static final int noah_hc_banner_bg = 0x7f08056c;
        public static final int noah_hc_dialog_button_cancel = 0x7f08056d;
        public static final int noah_hc_dialog_button_confirm = 0x7f08056e;
        public static final int noah_hc_download_dialog_bg = 0x7f08056f;
        public static final int noah_hc_download_progressbar_bg = 0x7f080570;
        public static final int noah_hc_download_progressbar_bg_blue = 0x7f080571;
        public static final int noah_hc_falling_rain_bg = 0x7f080572;
        public static final int noah_hc_red_bag_icon = 0x7f080573;
        public static final int noah_hc_red_rain_bn_close = 0x7f080574;
        public static final int noah_hc_red_rain_text = 0x7f080575;
        public static final int noah_hc_reward_tips_bg = 0x7f080576;
        public static final int noah_hc_shape_bg_tip = 0x7f080577;
        public static final int noah_hc_splash_info_layout_bg = 0x7f080578;
        public static final int noah_hc_splash_logo = 0x7f080579;
        public static final int noah_hc_splash_shake_layout_bg = 0x7f08057a;
        public static final int noah_hs_ad_logo = 0x7f08057b;
        public static final int noah_ic_dl_status_downloading_day = 0x7f08057c;
        public static final int noah_ic_dl_status_downloading_night = 0x7f08057d;
        public static final int noah_ic_dl_status_pause_day = 0x7f08057e;
        public static final int noah_ic_dl_status_pause_night = 0x7f08057f;
        public static final int noah_ic_dl_task_item_default_icon = 0x7f080580;
        public static final int noah_ic_upward = 0x7f080581;
        public static final int noah_icon_hc_close_float_video = 0x7f080582;
        public static final int noah_icon_hc_download_default_app_logo = 0x7f080583;
        public static final int noah_inact_browser_more = 0x7f080584;
        public static final int noah_inact_browser_share = 0x7f080585;
        public static final int noah_inact_browser_title_back = 0x7f080586;
        public static final int noah_pangolin_logo = 0x7f080587;
        public static final int noah_reward_cta_click_tip = 0x7f080588;
        public static final int noah_sdk_baidu_ad_logo = 0x7f080589;
        public static final int noah_sdk_inact_browser_back = 0x7f08058a;
        public static final int noah_sdk_inact_browser_share = 0x7f08058b;
        public static final int noah_sdk_kuaishou_ad_logo = 0x7f08058c;
        public static final int noah_shape_bg_hc_download_dialog = 0x7f08058d;
        public static final int noah_shape_bg_hc_logo_view = 0x7f08058e;
        public static final int noah_shape_hc_splash_skip = 0x7f08058f;
        public static final int noah_shape_log = 0x7f080590;
        public static final int noah_shape_shake_phone = 0x7f080591;
        public static final int noah_splash_click_banner = 0x7f080592;
        public static final int noah_splash_shake_circle = 0x7f080593;
        public static final int noah_tanx_ad_logo = 0x7f080594;
        public static final int noah_template_move_light = 0x7f080595;
        public static final int noah_temptate_slide_eagle_bg = 0x7f080596;
        public static final int noah_tencent_ad_logo = 0x7f080597;
        public static final int sdk_bottom_banner_close = 0x7f0806a3;
        public static final int sdk_default_bg_btn_normal = 0x7f0806a4;
        public static final int sdk_default_bg_btn_press = 0x7f0806a5;
        public static final int sdk_default_selector_btn_common = 0x7f0806a6;
        public static final int sdk_dots = 0x7f0806a7;
        public static final int sdk_inact_browser_back = 0x7f0806a8;
        public static final int sdk_inact_browser_close = 0x7f0806a9;
        public static final int sdk_native_default_close = 0x7f0806aa;
        public static final int sdk_native_dislike = 0x7f0806ab;
        public static final int sdk_template_shadow_bottom = 0x7f0806ac;
        public static final int sdk_voucher = 0x7f0806ad;
        public static final int shape_adn_dl_card_bg_dark = 0x7f0806ba;
        public static final int shape_adn_dl_card_bg_night = 0x7f0806bb;
        public static final int shape_adn_dl_card_right_dark = 0x7f0806bc;
        public static final int shape_adn_dl_card_right_light = 0x7f0806bd;
        public static final int shape_adn_dl_close_dark = 0x7f0806be;
        public static final int shape_adn_dl_close_night = 0x7f0806bf;
        public static final int shape_adn_dl_icon_bg_night = 0x7f0806c0;
        public static final int shape_adn_dl_item_bg_dark = 0x7f0806c1;
        public static final int shape_adn_dl_item_bg_night = 0x7f0806c2;
        public static final int shape_adn_dl_red_point_dark = 0x7f0806c3;
        public static final int shape_adn_dl_red_point_night = 0x7f0806c4;
        public static final int shape_banner_live = 0x7f0806c5;
        public static final int shape_bg_hc_dialog_withcornor = 0x7f0806c6;
        public static final int shape_bg_hc_download_dialog_btn = 0x7f0806c7;
        public static final int shape_bg_hc_download_dialog_default_app_logo = 0x7f0806c8;
        public static final int shape_bg_hc_func_btn = 0x7f0806c9;
        public static final int shape_bg_hc_tip = 0x7f0806ca;
        public static final int shape_bg_hc_wifi_remind_dialog = 0x7f0806cb;
        public static final int shape_dialog = 0x7f0806ce;
        public static final int shape_download = 0x7f0806cf;
        public static final int shape_edittext = 0x7f0806d0;
        public static final int shape_hc_fellow_bn = 0x7f0806d3;
        public static final int shape_hc_interact_bg = 0x7f0806d4;
        public static final int shape_hc_live_tips = 0x7f0806d5;
        public static final int shape_search = 0x7f0806d8;
        public static final int shape_shake_phone = 0x7f0806d9;
        public static final int shape_template_gradient_button = 0x7f0806da;
        public static final int shape_template_gradient_top = 0x7f0806db;
        public static final int shape_template_live = 0x7f0806dc;
        public static final int shape_voucher = 0x7f0806e1;
        public static final int splash_click_banner = 0x7f080700;
        public static final int splash_lp_top_arrow_down = 0x7f080701;
        public static final int splash_lp_top_arrow_up = 0x7f080702;
        public static final int splash_lp_top_bg = 0x7f080703;
        public static final int splash_shake_circle = 0x7f080704;
        public static final int splash_slide_unlock_arrow_horizontal = 0x7f080705;
        public static final int splash_slide_unlock_arrow_vertical = 0x7f080706;
        public static final int textfield_activated = 0x7f08070f;
        public static final int textfield_default = 0x7f080710;

        private drawable() {
        }

        public static boolean alwaysFalse(int index, float scale, boolean flag) {
            return false;
        }

        public static long fixedLongValue(boolean flag, float scale, double factor) {
            return -7898242921790385004L;
        }

        public static float fixedFloatValueTwo(boolean flag, long time, boolean flag2, double factor) {
            return 0.241606f;
        }

        public static void noopWithDouble(double factor) {
        }
    }

    public static final class id {
        public static final int adn_dialog_download_title = 0x7f090064;
        public static final int dialog_content = 0x7f090258;
        public static final int dialog_message_view = 0x7f090259;
        public static final int dialog_title = 0x7f09025a;
        public static final int download_control_btn = 0x7f090263;
        public static final int download_service_info = 0x7f090266;
        public static final int download_service_iv = 0x7f090267;
        public static final int download_service_pb = 0x7f090268;
        public static final int download_service_pb_paused_for_intl = 0x7f090269;
        public static final int download_service_pb_running_for_intl = 0x7f09026a;
        public static final int download_service_speed = 0x7f09026b;
        public static final int download_service_title = 0x7f09026c;
        public static final int download_type_icon = 0x7f09026d;
        public static final int fl_ad_root = 0x7f0902a2;
        public static final int hc_live_flag = 0x7f0902f1;
        public static final int hc_live_status = 0x7f0902f2;
        public static final int hc_rewardvideo_end_main = 0x7f0902f3;
        public static final int iv_ad = 0x7f09036b;
        public static final int iv_logo = 0x7f0903a6;
        public static final int iv_task_close = 0x7f0903bc;
        public static final int iv_task_logo = 0x7f0903bd;
        public static final int iv_task_logo_mask = 0x7f0903be;
        public static final int iv_task_state = 0x7f0903bf;
        public static final int layoutIsNeedEncrypt = 0x7f09061b;
        public static final int line = 0x7f090625;
        public static final int line_dev = 0x7f090628;
        public static final int line_function_desc = 0x7f09062a;
        public static final int line_name = 0x7f09062c;
        public static final int line_permission = 0x7f09062d;
        public static final int line_policy = 0x7f09062e;
        public static final int line_size = 0x7f09062f;
        public static final int line_time = 0x7f090630;
        public static final int line_title = 0x7f090631;
        public static final int line_version = 0x7f090632;
        public static final int ll_mm = 0x7f09064c;
        public static final int ll_task_info = 0x7f09065b;
        public static final int loading_progress = 0x7f090666;
        public static final int lpRootContainer = 0x7f090669;
        public static final int native_ad_download_source = 0x7f0906b3;
        public static final int noah_adn_dialog_download_app_logo = 0x7f0906d3;
        public static final int noah_adn_dialog_download_app_name = 0x7f0906d4;
        public static final int noah_adn_dialog_download_cancel = 0x7f0906d5;
        public static final int noah_adn_dialog_download_description = 0x7f0906d6;
        public static final int noah_adn_dialog_download_divider = 0x7f0906d7;
        public static final int noah_adn_dialog_download_divider_2 = 0x7f0906d8;
        public static final int noah_adn_dialog_download_download_btn = 0x7f0906d9;
        public static final int noah_adn_dialog_download_permission = 0x7f0906da;
        public static final int noah_adn_dialog_download_privacy = 0x7f0906db;
        public static final int noah_adn_dialog_download_remind = 0x7f0906dc;
        public static final int noah_adn_dialog_download_version_name = 0x7f0906dd;
        public static final int noah_adn_dialog_function_desc = 0x7f0906de;
        public static final int noah_arrow1 = 0x7f0906df;
        public static final int noah_arrow2 = 0x7f0906e0;
        public static final int noah_arrow3 = 0x7f0906e1;
        public static final int noah_arrow4 = 0x7f0906e2;
        public static final int noah_back_icon = 0x7f0906e3;
        public static final int noah_btnItem1 = 0x7f0906e4;
        public static final int noah_btnItem2 = 0x7f0906e5;
        public static final int noah_btnItem3 = 0x7f0906e6;
        public static final int noah_btnJumpWifiConfig = 0x7f0906e7;
        public static final int noah_btn_dump_heap = 0x7f0906e8;
        public static final int noah_btn_dump_maps = 0x7f0906e9;
        public static final int noah_btn_monitor = 0x7f0906ea;
        public static final int noah_cbAdn = 0x7f0906eb;
        public static final int noah_cbDebugAdTypeSW = 0x7f0906ec;
        public static final int noah_cbDebugAppKeySW = 0x7f0906ed;
        public static final int noah_cbDebugMockSW = 0x7f0906ee;
        public static final int noah_cbDebugSlotKeySW = 0x7f0906ef;
        public static final int noah_cbDebugSwitch = 0x7f0906f0;
        public static final int noah_cbHookMaterialsSwitch = 0x7f0906f1;
        public static final int noah_cbHookTemplateSwitch = 0x7f0906f2;
        public static final int noah_cbIsNeedEncrypt = 0x7f0906f3;
        public static final int noah_click_tips = 0x7f0906f4;
        public static final int noah_close_icon = 0x7f0906f5;
        public static final int noah_container = 0x7f0906f6;
        public static final int noah_continue_message = 0x7f0906f7;
        public static final int noah_cover = 0x7f0906f8;
        public static final int noah_cv_stencil_native_icon = 0x7f0906f9;
        public static final int noah_dialogBottomBtn = 0x7f0906fa;
        public static final int noah_dialogBtnPadding = 0x7f0906fb;
        public static final int noah_dialogLeftBtn = 0x7f0906fc;
        public static final int noah_dialogRightBtn = 0x7f0906fd;
        public static final int noah_dialog_bottom_content_container = 0x7f0906fe;
        public static final int noah_dialog_btnLayout = 0x7f0906ff;
        public static final int noah_dialog_cancel_btn = 0x7f090700;
        public static final int noah_dialog_close = 0x7f090701;
        public static final int noah_dialog_close_btn = 0x7f090702;
        public static final int noah_dialog_content_root_view = 0x7f090703;
        public static final int noah_dialog_left_btn = 0x7f090704;
        public static final int noah_dialog_message = 0x7f090705;
        public static final int noah_dialog_message_relativeLayout = 0x7f090706;
        public static final int noah_dialog_ok_btn = 0x7f090707;
        public static final int noah_dialog_rewardvideo_btn_cancel = 0x7f090708;
        public static final int noah_dialog_rewardvideo_btn_close = 0x7f090709;
        public static final int noah_dialog_rewardvideo_btn_continue = 0x7f09070a;
        public static final int noah_dialog_rewardvideo_close_main = 0x7f09070b;
        public static final int noah_dialog_title = 0x7f09070c;
        public static final int noah_dialog_title_view = 0x7f09070d;
        public static final int noah_edi_gvAdn = 0x7f09070e;
        public static final int noah_end_ad_desc = 0x7f09070f;
        public static final int noah_end_ad_title = 0x7f090710;
        public static final int noah_end_app_bk_image = 0x7f090711;
        public static final int noah_end_app_logo = 0x7f090712;
        public static final int noah_end_download_tips = 0x7f090713;
        public static final int noah_end_hc_progressbar = 0x7f090714;
        public static final int noah_etLogContent = 0x7f090715;
        public static final int noah_etMediation = 0x7f090716;
        public static final int noah_etMock = 0x7f090717;
        public static final int noah_etSearchKeyWord = 0x7f090718;
        public static final int noah_etSlotKey = 0x7f090719;
        public static final int noah_flTitleLayout = 0x7f09071a;
        public static final int noah_fl_cover_layout = 0x7f09071b;
        public static final int noah_fl_download_apk = 0x7f09071c;
        public static final int noah_fl_falling_rain_container = 0x7f09071d;
        public static final int noah_fl_stencil_native_ad_layout = 0x7f09071e;
        public static final int noah_fl_view_container = 0x7f09071f;
        public static final int noah_gvAdn = 0x7f090720;
        public static final int noah_hc_ad_desc = 0x7f090721;
        public static final int noah_hc_ad_title = 0x7f090722;
        public static final int noah_hc_app_logo = 0x7f090723;
        public static final int noah_hc_banner_cta = 0x7f090724;
        public static final int noah_hc_cbHCEnvSwitch = 0x7f090725;
        public static final int noah_hc_close_button = 0x7f090726;
        public static final int noah_hc_countdown_container = 0x7f090727;
        public static final int noah_hc_countdown_split = 0x7f090728;
        public static final int noah_hc_countdown_view = 0x7f090729;
        public static final int noah_hc_download_tips = 0x7f09072a;
        public static final int noah_hc_edHCEnv = 0x7f09072b;
        public static final int noah_hc_edHCXSSEnv = 0x7f09072c;
        public static final int noah_hc_ideas_edInputId = 0x7f09072d;
        public static final int noah_hc_ideas_id = 0x7f09072e;
        public static final int noah_hc_ideas_spCustomId = 0x7f09072f;
        public static final int noah_hc_ideas_spPollId = 0x7f090730;
        public static final int noah_hc_live_desc = 0x7f090731;
        public static final int noah_hc_live_fellow = 0x7f090732;
        public static final int noah_hc_live_img_bg = 0x7f090733;
        public static final int noah_hc_progressbar = 0x7f090734;
        public static final int noah_hc_rb_ideasCustom = 0x7f090735;
        public static final int noah_hc_rb_ideasInput = 0x7f090736;
        public static final int noah_hc_rb_ideasNot = 0x7f090737;
        public static final int noah_hc_rb_ideasPoll = 0x7f090738;
        public static final int noah_hc_reward_tips_bn_close = 0x7f090739;
        public static final int noah_hc_reward_tips_view = 0x7f09073a;
        public static final int noah_hc_rewardvideo_banner_view = 0x7f09073b;
        public static final int noah_hc_rewardvideo_banner_view_top = 0x7f09073c;
        public static final int noah_hc_rewardvideo_img_first_frame = 0x7f09073d;
        public static final int noah_hc_rewardvideo_video_view = 0x7f09073e;
        public static final int noah_hc_rg_ideas = 0x7f09073f;
        public static final int noah_hc_sound_switch_button = 0x7f090740;
        public static final int noah_hc_spHCXSSEnvState = 0x7f090741;
        public static final int noah_hc_svMockLayout = 0x7f090742;
        public static final int noah_hc_tv_clear_poll_ideas = 0x7f090743;
        public static final int noah_infoContainer = 0x7f090744;
        public static final int noah_layoutDebugTab = 0x7f090745;
        public static final int noah_layout_icon_desc = 0x7f090746;
        public static final int noah_layout_icon_elements = 0x7f090747;
        public static final int noah_layout_stencil_native_tvtable = 0x7f090748;
        public static final int noah_listMediation = 0x7f090749;
        public static final int noah_llContainer = 0x7f09074a;
        public static final int noah_ll_topbar = 0x7f09074b;
        public static final int noah_loading = 0x7f09074c;
        public static final int noah_lvLog = 0x7f09074d;
        public static final int noah_native_ad_call_to_action = 0x7f09074e;
        public static final int noah_native_ad_check_details = 0x7f09074f;
        public static final int noah_native_ad_close = 0x7f090750;
        public static final int noah_native_ad_description = 0x7f090751;
        public static final int noah_native_ad_icon = 0x7f090752;
        public static final int noah_native_ad_info_layout = 0x7f090753;
        public static final int noah_native_ad_media_layout = 0x7f090754;
        public static final int noah_native_ad_media_view = 0x7f090755;
        public static final int noah_native_ad_source = 0x7f090756;
        public static final int noah_native_layout_root_view = 0x7f090757;
        public static final int noah_noah_native_ad_title = 0x7f090758;
        public static final int noah_progress = 0x7f090759;
        public static final int noah_progressbar = 0x7f09075a;
        public static final int noah_rbAll = 0x7f09075b;
        public static final int noah_rbCore = 0x7f09075c;
        public static final int noah_rbInfo = 0x7f09075d;
        public static final int noah_rbNoah = 0x7f09075e;
        public static final int noah_rbStat = 0x7f09075f;
        public static final int noah_reward_cta_click = 0x7f090760;
        public static final int noah_reward_cta_tip_container = 0x7f090761;
        public static final int noah_reward_cta_tip_im = 0x7f090762;
        public static final int noah_reward_cta_tip_tv = 0x7f090763;
        public static final int noah_reward_video_container = 0x7f090764;
        public static final int noah_rgTagGroup = 0x7f090765;
        public static final int noah_rootContainer = 0x7f090766;
        public static final int noah_rrl_stencil_native_close = 0x7f090767;
        public static final int noah_sdk_bottom_banner_ad_container = 0x7f090768;
        public static final int noah_sdk_business_widget = 0x7f090769;
        public static final int noah_shake_container = 0x7f09076a;
        public static final int noah_shake_view = 0x7f09076b;
        public static final int noah_share_icon = 0x7f09076c;
        public static final int noah_slide_eagle_tv = 0x7f09076d;
        public static final int noah_spAdType = 0x7f09076e;
        public static final int noah_spAppKey = 0x7f09076f;
        public static final int noah_spDataMock = 0x7f090770;
        public static final int noah_spLevel = 0x7f090771;
        public static final int noah_spTemplateId = 0x7f090772;
        public static final int noah_splash_lp_top = 0x7f090773;
        public static final int noah_splash_lp_top_arrow = 0x7f090774;
        public static final int noah_start_btn = 0x7f090775;
        public static final int noah_stencil_native_coupon_layout = 0x7f090776;
        public static final int noah_svMockLayout = 0x7f090777;
        public static final int noah_titleView = 0x7f090778;
        public static final int noah_title_line = 0x7f090779;
        public static final int noah_tvDesc = 0x7f09077a;
        public static final int noah_tvDownloadDialogClose = 0x7f09077b;
        public static final int noah_tvDownloadDialogDownload = 0x7f09077c;
        public static final int noah_tvDownloadDialogFunctionDesc = 0x7f09077d;
        public static final int noah_tvDownloadDialogPermission = 0x7f09077e;
        public static final int noah_tvDownloadDialogPolicy = 0x7f09077f;
        public static final int noah_tvEditMediation = 0x7f090780;
        public static final int noah_tvLeft = 0x7f090781;
        public static final int noah_tvMediationTitle = 0x7f090782;
        public static final int noah_tvRight = 0x7f090783;
        public static final int noah_tvShow = 0x7f090784;
        public static final int noah_tvTitle = 0x7f090785;
        public static final int noah_tvTitle2 = 0x7f090786;
        public static final int noah_tvTitle2_parent = 0x7f090787;
        public static final int noah_tvTitle_div = 0x7f090788;
        public static final int noah_tvTitle_div2 = 0x7f090789;
        public static final int noah_tvTitle_parent = 0x7f09078a;
        public static final int noah_tv_clear_ssp = 0x7f09078b;
        public static final int noah_tv_stencil_apk_source = 0x7f09078c;
        public static final int noah_tv_stencil_bottom_shadow = 0x7f09078d;
        public static final int noah_tv_stencil_native_app_name = 0x7f09078e;
        public static final int noah_tv_stencil_native_cta = 0x7f09078f;
        public static final int noah_tv_stencil_native_desc = 0x7f090790;
        public static final int noah_tv_stencil_native_developer = 0x7f090791;
        public static final int noah_tv_stencil_native_dynamic = 0x7f090792;
        public static final int noah_tv_stencil_native_function_desc = 0x7f090793;
        public static final int noah_tv_stencil_native_live = 0x7f090794;
        public static final int noah_tv_stencil_native_permission = 0x7f090795;
        public static final int noah_tv_stencil_native_permission_line = 0x7f090796;
        public static final int noah_tv_stencil_native_privacy = 0x7f090797;
        public static final int noah_tv_stencil_native_privacy_line = 0x7f090798;
        public static final int noah_tv_stencil_native_source = 0x7f090799;
        public static final int noah_tv_stencil_native_sub_desc = 0x7f09079a;
        public static final int noah_tv_stencil_native_title = 0x7f09079b;
        public static final int noah_tv_stencil_native_version = 0x7f09079c;
        public static final int noah_tv_stencil_native_version_line = 0x7f09079d;
        public static final int noah_tv_stencil_native_voucher_price = 0x7f09079e;
        public static final int noah_tv_stencil_native_voucher_time = 0x7f09079f;
        public static final int noah_tv_stencil_tv_enter = 0x7f0907a0;
        public static final int noah_video_container = 0x7f0907a1;
        public static final int noah_viewBack = 0x7f0907a2;
        public static final int noah_view_top_mask = 0x7f0907a3;
        public static final int noah_vsLayout = 0x7f0907a4;
        public static final int noah_webContainer = 0x7f0907a5;
        public static final int noah_webView = 0x7f0907a6;
        public static final int noah_webviewContainer = 0x7f0907a7;
        public static final int noah_webview_container = 0x7f0907a8;
        public static final int noah_webview_tag_scroll_view = 0x7f0907a9;
        public static final int rl_stencil_native_layout = 0x7f09087a;
        public static final int root_view_task_item = 0x7f090880;
        public static final int tvDownloadDialogAppName = 0x7f090bf8;
        public static final int tvDownloadDialogAppNameTitle = 0x7f090bf9;
        public static final int tvDownloadDialogDev = 0x7f090bfa;
        public static final int tvDownloadDialogDevTitle = 0x7f090bfb;
        public static final int tvDownloadDialogFunctionDescTitle = 0x7f090bfc;
        public static final int tvDownloadDialogPermissionTitle = 0x7f090bfd;
        public static final int tvDownloadDialogPolicyTitle = 0x7f090bfe;
        public static final int tvDownloadDialogSize = 0x7f090bff;
        public static final int tvDownloadDialogSizeTitle = 0x7f090c00;
        public static final int tvDownloadDialogTime = 0x7f090c01;
        public static final int tvDownloadDialogTimeTitle = 0x7f090c02;
        public static final int tvDownloadDialogVersion = 0x7f090c03;
        public static final int tvDownloadDialogVersionTitle = 0x7f090c04;
        public static final int tv_close = 0x7f090c20;
        public static final int tv_task_name = 0x7f090c8e;
        public static final int tv_task_state = 0x7f090c8f;
        public static final int viewBottomMask = 0x7f090cbe;
        public static final int view_task_read_point = 0x7f090cd3;
        public static final int view_top_mask = 0x7f090cd5;

        private id() {
        }

        public static long fixedLongValue(String first, String second, long time, float scale) {
            return -7524118261835560011L;
        }

        public static void noopWithStrings(String first, String second, double factor, String third) {
        }

        public static boolean alwaysTrue(long time, boolean flag, double factor) {
            return true;
        }

        public static String fixedStringValue(boolean flag, String name, float scale) {
            return "bbjfprqkh";
        }
    }

    public static final class layout {
        public static final int adn_download_service_notification_bar = 0x7f0c0039;
        public static final int adn_download_service_notification_bar_huawei = 0x7f0c003a;
        public static final int adn_splash_multiple_btn_item = 0x7f0c003b;
        public static final int include_title = 0x7f0c00f1;
        public static final int noah_activity_hc_debug = 0x7f0c059c;
        public static final int noah_activity_mediation = 0x7f0c059d;
        public static final int noah_activity_noah_debug = 0x7f0c059e;
        public static final int noah_activity_tab_debug = 0x7f0c059f;
        public static final int noah_adapter_log = 0x7f0c05a0;
        public static final int noah_adapter_mediation = 0x7f0c05a1;
        public static final int noah_adn_browser_activity = 0x7f0c05a2;
        public static final int noah_adn_browser_layout = 0x7f0c05a3;
        public static final int noah_adn_browser_title_base = 0x7f0c05a4;
        public static final int noah_adn_browser_title_full_video = 0x7f0c05a5;
        public static final int noah_adn_browser_title_uc = 0x7f0c05a6;
        public static final int noah_adn_browser_video_scale_web_layout = 0x7f0c05a7;
        public static final int noah_adn_dialog_download = 0x7f0c05a8;
        public static final int noah_adn_dialog_rewardvideo_close = 0x7f0c05a9;
        public static final int noah_adn_dl_task_item = 0x7f0c05aa;
        public static final int noah_adn_download_dialog = 0x7f0c05ab;
        public static final int noah_adn_ewardvideo_banner = 0x7f0c05ac;
        public static final int noah_adn_feed_video_layout = 0x7f0c05ad;
        public static final int noah_adn_hc_dialog_wifi_remind = 0x7f0c05ae;
        public static final int noah_adn_loading_layout = 0x7f0c05af;
        public static final int noah_adn_new_rewardvideo_banner = 0x7f0c05b0;
        public static final int noah_adn_progress_layout = 0x7f0c05b1;
        public static final int noah_adn_rewardvideo_banner_v1 = 0x7f0c05b2;
        public static final int noah_adn_rewardvideo_banner_v2 = 0x7f0c05b3;
        public static final int noah_adn_rewardvideo_end_horizontal = 0x7f0c05b4;
        public static final int noah_adn_rewardvideo_end_horizontal_v2 = 0x7f0c05b5;
        public static final int noah_adn_rewardvideo_end_portrait = 0x7f0c05b6;
        public static final int noah_adn_rewardvideo_end_portrait_v2 = 0x7f0c05b7;
        public static final int noah_adn_rewardvideo_layout = 0x7f0c05b8;
        public static final int noah_adn_rewardvideo_new_layout = 0x7f0c05b9;
        public static final int noah_adn_rewardvideo_topbar = 0x7f0c05ba;
        public static final int noah_adn_rewardvideo_v2_layout = 0x7f0c05bb;
        public static final int noah_adn_splash_multiple_btn_layout = 0x7f0c05bc;
        public static final int noah_adn_splash_slide_lp_layout = 0x7f0c05bd;
        public static final int noah_adn_splash_slide_unlock_horizontal_layout = 0x7f0c05be;
        public static final int noah_adn_splash_slide_unlock_layout = 0x7f0c05bf;
        public static final int noah_adn_splash_slide_unlock_vertical_layout = 0x7f0c05c0;
        public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 0x7f0c05c1;
        public static final int noah_adn_splash_slide_web_layout = 0x7f0c05c2;
        public static final int noah_adn_splash_slide_with_btn_unlock_layout = 0x7f0c05c3;
        public static final int noah_adn_view_hc_live_interact = 0x7f0c05c4;
        public static final int noah_adn_view_style_dialog = 0x7f0c05c5;
        public static final int noah_debug_adapter_adn = 0x7f0c05c6;
        public static final int noah_hc_reward_video_dialog = 0x7f0c05c7;
        public static final int noah_log_show_layout = 0x7f0c05c8;
        public static final int noah_sdk_bottom_banner_layout = 0x7f0c05c9;
        public static final int noah_sdk_browser_layout = 0x7f0c05ca;
        public static final int noah_sdk_template_banner_ad_layout = 0x7f0c05cb;
        public static final int noah_sdk_template_banner_apk_layout = 0x7f0c05cc;
        public static final int noah_sdk_template_banner_live_layout = 0x7f0c05cd;
        public static final int noah_sdk_template_banner_three_ad_layout = 0x7f0c05ce;
        public static final int noah_sdk_template_native_ad_layout = 0x7f0c05cf;
        public static final int noah_sdk_template_native_ad_tv1_layout = 0x7f0c05d0;
        public static final int noah_sdk_template_native_ad_tv2_layout = 0x7f0c05d1;
        public static final int noah_sdk_template_native_app_info_ad_layout = 0x7f0c05d2;
        public static final int noah_sdk_template_native_bubble_layout = 0x7f0c05d3;
        public static final int noah_sdk_template_native_live_layout = 0x7f0c05d4;
        public static final int noah_sdk_template_native_live_tv_layout = 0x7f0c05d5;
        public static final int pangolin_interstitial_ad_layout = 0x7f0c05f5;
        public static final int stub_layout = 0x7f0c06b3;

        private layout() {
        }

        public static double fixedDoubleValue(double min, String name, int start, float factor) {
            return 0.36192670643378444d;
        }

        public static int fixedIntValue(String first, String second, double scale, double scale2) {
            return -829345240;
        }

        public static int fixedIntValueAlt() {
            return -433344334;
        }
    }

    public static final class mipmap {
        public static final int adq_close = 0x7f0e0000;

        private mipmap() {
        }

        public static void noopWithStringDoubles(String name, double min, double max, long count) {
        }

        public static double fixedDoubleValue(boolean flag, String name) {
            return 0.04346016832931576d;
        }
    }

    public static final class string {
        public static final int adn_btn_rewardvideo_continue_play = 0x7f110027;
        public static final int adn_close_reward_txt = 0x7f110028;
        public static final int adn_close_splash_txt = 0x7f110029;
        public static final int adn_download_connecting_n_times = 0x7f11002a;
        public static final int adn_download_fail = 0x7f11002b;
        public static final int adn_download_fail_with_n_times_retry = 0x7f11002c;
        public static final int adn_download_mgmt_dlg_msg_filesize_default = 0x7f11002d;
        public static final int adn_download_more_n_days_left = 0x7f11002e;
        public static final int adn_download_n_days_left = 0x7f11002f;
        public static final int adn_download_n_hours_left = 0x7f110030;
        public static final int adn_download_n_minutes_left = 0x7f110031;
        public static final int adn_download_n_seconds_left = 0x7f110032;
        public static final int adn_download_paused = 0x7f110033;
        public static final int adn_download_paused_toast_not_space = 0x7f110034;
        public static final int adn_download_success = 0x7f110035;
        public static final int adn_downloaded_status_retrying = 0x7f110036;
        public static final int adn_downloaded_status_waiting_proxy = 0x7f110037;
        public static final int adn_downloading = 0x7f110038;
        public static final int adn_no_connecting_trying = 0x7f110039;
        public static final int adn_resume_download = 0x7f11003a;
        public static final int app_name = 0x7f1100a0;
        public static final int hc_download_dialog_btn = 0x7f1100e9;
        public static final int hc_download_dialog_cancel = 0x7f1100ea;
        public static final int hc_download_dialog_remind = 0x7f1100eb;
        public static final int hc_download_dialog_title = 0x7f1100ec;
        public static final int hc_download_wifi_dialog_cancel = 0x7f1100ed;
        public static final int hc_download_wifi_dialog_content = 0x7f1100ee;
        public static final int hc_download_wifi_dialog_ok = 0x7f1100ef;
        public static final int hc_download_wifi_dialog_title = 0x7f1100f0;
        public static final int hc_tip_rewardvideo_default = 0x7f1100f1;
        public static final int noah_adn_btn_browser = 0x7f11027f;
        public static final int noah_adn_btn_download = 0x7f110280;
        public static final int noah_adn_btn_expire = 0x7f110281;
        public static final int noah_enter_live = 0x7f110282;
        public static final int noah_hc_download_dialog_function_desc = 0x7f110283;
        public static final int noah_hc_download_dialog_function_desc_short = 0x7f110284;
        public static final int noah_hc_download_dialog_permission = 0x7f110285;
        public static final int noah_hc_download_dialog_permission_short = 0x7f110286;
        public static final int noah_hc_download_dialog_privacy = 0x7f110287;
        public static final int noah_hc_download_dialog_privacy_short = 0x7f110288;
        public static final int noah_hc_download_dialog_update_time = 0x7f110289;
        public static final int noah_hc_download_dialog_version = 0x7f11028a;
        public static final int noah_hc_logo_title = 0x7f11028b;
        public static final int noah_hc_reward_video_dialog_cancel = 0x7f11028c;
        public static final int noah_hc_reward_video_dialog_confirm = 0x7f11028d;
        public static final int noah_hc_reward_video_dialog_content = 0x7f11028e;
        public static final int noah_hc_reward_video_dialog_title = 0x7f11028f;
        public static final int noah_hc_window_carousel_footer_tips = 0x7f110290;
        public static final int noah_msg_rewardvideo_close = 0x7f110291;
        public static final int noah_msg_rewardvideo_get = 0x7f110292;
        public static final int noah_msg_rewardvideo_tips = 0x7f110293;
        public static final int noah_pg_detail = 0x7f110294;
        public static final int noah_pg_play = 0x7f110295;
        public static final int sdk_debug_ad_config = 0x7f11035d;
        public static final int sdk_debug_ad_type = 0x7f11035e;
        public static final int sdk_debug_app_key = 0x7f11035f;
        public static final int sdk_debug_block_adn = 0x7f110360;
        public static final int sdk_debug_data_mock = 0x7f110361;
        public static final int sdk_debug_hook = 0x7f110362;
        public static final int sdk_debug_ideas = 0x7f110363;
        public static final int sdk_debug_reset = 0x7f110364;
        public static final int sdk_debug_slot_key = 0x7f110365;
        public static final int sdk_native_ad_download_now = 0x7f110366;
        public static final int sdk_native_ad_function_desc = 0x7f110367;
        public static final int sdk_native_ad_permission = 0x7f110368;
        public static final int sdk_native_ad_privacy = 0x7f110369;
        public static final int sdk_native_ad_try_play_now = 0x7f11036a;
        public static final int sdk_native_enter_live_room = 0x7f11036b;

        private string() {
        }

        public static float fixedFloatValue(boolean flag, double scale) {
            return 0.56062263f;
        }

        public static long fixedLongValue(boolean flag) {
            return -8104987063317726600L;
        }

        public static float fixedFloatAlt(double scale) {
            return 0.6160529f;
        }

        public static boolean alwaysTrue(int index) {
            return true;
        }

        public static float fixedFloatAltTwo() {
            return 0.096687436f;
        }
    }

    public static final class style {
        public static final int AdnNotificationButton = 0x7f120001;
        public static final int AdnNotificationLargeIcon = 0x7f120002;
        public static final int AdnNotificationText = 0x7f120003;
        public static final int AdnNotificationTitle = 0x7f120004;
        public static final int AdnNotificationTitleHW = 0x7f120005;
        public static final int noah_AdnNoTitleDialog = 0x7f12031a;
        public static final int noah_dialog_bottom_full = 0x7f12031b;
        public static final int noah_pangolin_interstitial_dialog = 0x7f12031c;

        private style() {
        }

        public static int fixedIntValueTwo(int index, boolean flag, float scale, int start) {
            return -141884149;
        }

        public static float fixedFloatValue(float scale, double factor, int start) {
            return 0.8804582f;
        }

        public static int fixedIntAlt(long time, String name, double min) {
            return -1829916191;
        }

        public static long fixedLongValue() {
            return -9069448323312856634L;
        }
    }

    public static final class xml {
        public static final int noah_sdk_hc_paths = 0x7f140009;

        private xml() {
        }

        public static String fixedStringValue(float scale) {
            return "hdvqkg";
        }

        public static long fixedLongValue(float scale, int start, long delay) {
            return 2047991861878068670L;
        }

        public static void noop() {
        }
    }
}
