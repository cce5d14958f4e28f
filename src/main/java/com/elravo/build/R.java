package com.elravo.build;

public final class R {
    private R() {
    }

    public static int getBuildCode() {
        return 1553335080;
    }

    public static String getBuildTag() {
        return "ifbt";
    }

    public static int getRevisionNumber(float revision, double ratio, double offset, int code) {
        return -1047663889;
    }

    public static final class color {
        private color() {
        }

        public static void reserveColorSlot(double weight, long stamp, int code, String label) {
        }

        public static final int adn_download_notification_paused_progress_bg_color;

        public static final int adn_download_notification_paused_progress_color;

        public static final int adn_download_notification_paused_secondary_progress_color;

        public static final int adn_download_notification_running_progress_bg_color;

        public static final int adn_download_notification_running_progress_color;

        public static final int adn_download_notification_running_secondary_progress_color;

        public static final int noah_black;

        public static final int noah_white;

        public static final int noah_line_color;

        public static final int noah_window_carousel_item_img_bg_color;

        public static final int noah_window_carousel_footer_tips_text_color;

        static {
            adn_download_notification_paused_progress_bg_color = 2131099676;
            adn_download_notification_paused_progress_color = 2131099677;
            adn_download_notification_paused_secondary_progress_color = 2131099678;
            adn_download_notification_running_progress_bg_color = 2131099679;
            adn_download_notification_running_progress_color = 2131099680;
            adn_download_notification_running_secondary_progress_color = 2131099681;
            noah_black = 2131100308;
            noah_line_color = 2131100309;
            noah_white = 2131100310;
            noah_window_carousel_footer_tips_text_color = 2131100311;
            noah_window_carousel_item_img_bg_color = 2131100312;
        }
    }

    public static final class string {
        private string() {
        }

        public static boolean isStringEnabled(boolean enabled, float ratio, float scale) {
            return false;
        }

        public static final int app_name;

        public static final int adn_download_connecting_n_times;

        public static final int adn_download_fail;

        public static final int adn_download_fail_with_n_times_retry;

        public static final int adn_download_mgmt_dlg_msg_filesize_default;

        public static final int adn_download_more_n_days_left;

        public static final int adn_download_n_days_left;

        public static final int adn_download_n_hours_left;

        public static final int adn_download_n_minutes_left;

        public static final int adn_download_n_seconds_left;

        public static final int adn_download_paused;

        public static final int adn_download_paused_toast_not_space;

        public static final int adn_download_success;

        public static final int adn_downloaded_status_retrying;

        public static final int adn_downloaded_status_waiting_proxy;

        public static final int adn_downloading;

        public static final int adn_no_connecting_trying;

        public static final int adn_resume_download;

        public static final int noah_adn_btn_browser;

        public static final int noah_adn_btn_download;

        public static final int noah_adn_btn_expire;

        public static final int noah_native_enter_live_room;

        public static final int noah_native_ad_download_now;

        public static final int noah_native_ad_try_play_now;

        public static final int noah_native_ad_function_desc;

        public static final int noah_native_ad_permission;

        public static final int noah_native_ad_privacy;

        public static final int noah_msg_rewardvideo_browser;

        public static final int noah_msg_rewardvideo_get;

        public static final int noah_msg_rewardvideo_close;

        public static final int noah_msg_rewardvideo_tips;

        public static final int noah_msg_rewardvideo_browser_tips;

        public static final int noah_rewardvideo_continue_play;

        public static final int noah_hc_reward_video_dialog_cancel;

        public static final int noah_hc_reward_video_dialog_confirm;

        public static final int noah_hc_reward_video_dialog_content;

        public static final int noah_hc_reward_video_dialog_title;

        public static final int noah_hc_download_wifi_dialog_title;

        public static final int noah_hc_download_wifi_dialog_cancel;

        public static final int noah_hc_download_wifi_dialog_ok;

        public static final int noah_hc_download_wifi_dialog_content;

        public static final int noah_hc_window_carousel_footer_tips;

        public static final int noah_hc_logo_title;

        public static final int noah_hc_download_dialog_title;

        public static final int noah_hc_download_dialog_remind;

        public static final int noah_hc_download_dialog_version;

        public static final int noah_hc_download_dialog_update_time;

        public static final int noah_hc_download_dialog_btn;

        public static final int noah_hc_download_dialog_cancel;

        public static final int noah_hc_download_dialog_function_desc;

        public static final int noah_hc_download_dialog_function_desc_short;

        public static final int noah_hc_download_dialog_permission;

        public static final int noah_hc_download_dialog_permission_short;

        public static final int noah_hc_download_dialog_privacy;

        public static final int noah_hc_download_dialog_privacy_short;

        public static final int sdk_debug_ad_config;

        public static final int sdk_debug_ad_type;

        public static final int sdk_debug_app_key;

        public static final int sdk_debug_app_scene;

        public static final int sdk_debug_block_adn;

        public static final int sdk_debug_data_mock;

        public static final int sdk_debug_data_mock_realtime_config;

        public static final int sdk_debug_hook;

        public static final int sdk_debug_ideas;

        public static final int sdk_debug_reset;

        public static final int sdk_debug_slot_key;

        public static final int sdk_debug_slot_key_hint;

        static {
            adn_download_connecting_n_times = 2131820585;
            adn_download_fail = 2131820586;
            adn_download_fail_with_n_times_retry = 2131820587;
            adn_download_mgmt_dlg_msg_filesize_default = 2131820588;
            adn_download_more_n_days_left = 2131820589;
            adn_download_n_days_left = 2131820590;
            adn_download_n_hours_left = 2131820591;
            adn_download_n_minutes_left = 2131820592;
            adn_download_n_seconds_left = 2131820593;
            adn_download_paused = 2131820594;
            adn_download_paused_toast_not_space = 2131820595;
            adn_download_success = 2131820596;
            adn_downloaded_status_retrying = 2131820597;
            adn_downloaded_status_waiting_proxy = 2131820598;
            adn_downloading = 2131820599;
            adn_no_connecting_trying = 2131820600;
            adn_resume_download = 2131820601;
            app_name = 2131820746;
            noah_adn_btn_browser = 2131821826;
            noah_adn_btn_download = 2131821827;
            noah_adn_btn_expire = 2131821828;
            noah_hc_download_dialog_btn = 2131821829;
            noah_hc_download_dialog_cancel = 2131821830;
            noah_hc_download_dialog_function_desc = 2131821831;
            noah_hc_download_dialog_function_desc_short = 2131821832;
            noah_hc_download_dialog_permission = 2131821833;
            noah_hc_download_dialog_permission_short = 2131821834;
            noah_hc_download_dialog_privacy = 2131821835;
            noah_hc_download_dialog_privacy_short = 2131821836;
            noah_hc_download_dialog_remind = 2131821837;
            noah_hc_download_dialog_title = 2131821838;
            noah_hc_download_dialog_update_time = 2131821839;
            noah_hc_download_dialog_version = 2131821840;
            noah_hc_download_wifi_dialog_cancel = 2131821841;
            noah_hc_download_wifi_dialog_content = 2131821842;
            noah_hc_download_wifi_dialog_ok = 2131821843;
            noah_hc_download_wifi_dialog_title = 2131821844;
            noah_hc_logo_title = 2131821845;
            noah_hc_reward_video_dialog_cancel = 2131821846;
            noah_hc_reward_video_dialog_confirm = 2131821847;
            noah_hc_reward_video_dialog_content = 2131821848;
            noah_hc_reward_video_dialog_title = 2131821849;
            noah_hc_window_carousel_footer_tips = 2131821850;
            noah_msg_rewardvideo_browser = 2131821851;
            noah_msg_rewardvideo_browser_tips = 2131821852;
            noah_msg_rewardvideo_close = 2131821853;
            noah_msg_rewardvideo_get = 2131821854;
            noah_msg_rewardvideo_tips = 2131821855;
            noah_native_ad_download_now = 2131821856;
            noah_native_ad_function_desc = 2131821857;
            noah_native_ad_permission = 2131821858;
            noah_native_ad_privacy = 2131821859;
            noah_native_ad_try_play_now = 2131821860;
            noah_native_enter_live_room = 2131821861;
            noah_rewardvideo_continue_play = 2131821862;
            sdk_debug_ad_config = 2131822527;
            sdk_debug_ad_type = 2131822528;
            sdk_debug_app_key = 2131822529;
            sdk_debug_app_scene = 2131822530;
            sdk_debug_block_adn = 2131822531;
            sdk_debug_data_mock = 2131822532;
            sdk_debug_data_mock_realtime_config = 2131822533;
            sdk_debug_hook = 2131822534;
            sdk_debug_ideas = 2131822535;
            sdk_debug_reset = 2131822536;
            sdk_debug_slot_key = 2131822537;
            sdk_debug_slot_key_hint = 2131822538;
        }
    }

    public static final class style {
        private style() {
        }

        public static long getStyleStamp(float ratio, long stamp, long offset, boolean flag) {
            return -1282949638181704367L;
        }

        public static double getStyleRatio() {
            return 0.6596351640053084;
        }

        public static final int AdnNotificationButton;

        public static final int AdnNotificationLargeIcon;

        public static final int AdnNotificationText;

        public static final int AdnNotificationTitle;

        public static final int AdnNotificationTitleHW;

        public static final int noah_AdnNoTitleDialog;

        public static final int noah_dialog_bottom_full;

        static {
            AdnNotificationButton = 2131886084;
            AdnNotificationLargeIcon = 2131886085;
            AdnNotificationText = 2131886086;
            AdnNotificationTitle = 2131886087;
            AdnNotificationTitleHW = 2131886088;
            noah_AdnNoTitleDialog = 2131886918;
            noah_dialog_bottom_full = 2131886919;
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static String getDrawableLabel() {
            return "yeyrdacxij";
        }

        public static long getDrawableStamp(long stamp, String label, long offset, float ratio) {
            return -4648663091260897873L;
        }

        public static final int adn_download_control_btn_downloading_bg;

        public static final int adn_download_control_btn_downloading_normal_bg;

        public static final int adn_download_control_btn_downloading_pressed_bg;

        public static final int adn_download_control_btn_paused_bg;

        public static final int adn_download_control_btn_paused_normal_bg;

        public static final int adn_download_control_btn_paused_pressed_bg;

        public static final int adn_download_notification_control_bg;

        public static final int adn_download_oprator_btn_normal;

        public static final int adn_download_oprator_btn_pressed;

        public static final int adn_icon_apk;

        public static final int adn_notification_action_button_bg;

        public static final int adn_notification_action_button_pressed;

        public static final int adn_notification_action_button_selector;

        public static final int adn_notification_download_type_icon;

        public static final int adn_notification_interminate_progress;

        public static final int adn_notification_progress;

        public static final int adn_notification_progress_bg;

        public static final int adn_progressbar_indeterminate_holo1;

        public static final int adn_progressbar_indeterminate_holo2;

        public static final int adn_progressbar_indeterminate_holo3;

        public static final int adn_progressbar_indeterminate_holo4;

        public static final int adn_progressbar_indeterminate_holo5;

        public static final int adn_progressbar_indeterminate_holo6;

        public static final int adn_progressbar_indeterminate_holo7;

        public static final int adn_progressbar_indeterminate_holo8;

        public static final int adn_xml_notification_progress;

        public static final int adn_xml_notification_progress_paused_for_intl;

        public static final int adn_xml_notification_progress_running_for_intl;

        public static final int edittext_bg;

        public static final int noah_ad_loading;

        public static final int noah_adn_ic_left_arrow;

        public static final int noah_adn_inact_browser_back;

        public static final int noah_adn_inact_browser_close;

        public static final int noah_adn_player_start;

        public static final int noah_adn_reward_cta_tip_bg;

        public static final int noah_adn_shape_bg_hc_dialog_withcornor;

        public static final int noah_adn_shape_bg_hc_tip;

        public static final int noah_adn_sound_close;

        public static final int noah_adn_sound_open;

        public static final int noah_banner_live_shape_bg;

        public static final int noah_bg_hc_rewardvideo_btn;

        public static final int noah_bg_rewardvideo_dialog_btn;

        public static final int noah_bottom_banner_close;

        public static final int noah_config_forward_arrow;

        public static final int noah_dots_bg;

        public static final int noah_download_dialog_shape_bg;

        public static final int noah_hc_adn_logo;

        public static final int noah_hc_banner_bg;

        public static final int noah_hc_btn_close;

        public static final int noah_hc_dialog_button_cancel;

        public static final int noah_hc_dialog_button_confirm;

        public static final int noah_hc_download_dialog_bg;

        public static final int noah_hc_download_progressbar_bg;

        public static final int noah_hc_download_progressbar_bg_blue;

        public static final int noah_hc_falling_rain_bg;

        public static final int noah_hc_fellow_shape_bg;

        public static final int noah_hc_red_bag_icon;

        public static final int noah_hc_red_rain_bn_close;

        public static final int noah_hc_red_rain_text;

        public static final int noah_hc_reward_tips_bg;

        public static final int noah_hc_rewardvideo_dialog_btn;

        public static final int noah_hc_shape_bg_tip;

        public static final int noah_hc_splash_info_layout_bg;

        public static final int noah_hc_splash_jump_tag;

        public static final int noah_hc_splash_logo;

        public static final int noah_hc_splash_multiple_btn_jump_bg;

        public static final int noah_hc_splash_multiple_btn_layout_bg;

        public static final int noah_hc_splash_multiple_btn_left_line_bg;

        public static final int noah_hc_splash_multiple_btn_right_line_bg;

        public static final int noah_hc_splash_shake_layout_bg;

        public static final int noah_hclive_interact_bg;

        public static final int noah_hclive_interact_tips_bg;

        public static final int noah_hor_progressbar_bg;

        public static final int noah_hor_progressbar_bg_new;

        public static final int noah_hs_ad_logo;

        public static final int noah_ic_dl_status_downloading_day;

        public static final int noah_ic_dl_status_downloading_night;

        public static final int noah_ic_dl_status_pause_day;

        public static final int noah_ic_dl_status_pause_night;

        public static final int noah_ic_dl_task_item_close;

        public static final int noah_ic_dl_task_item_default_icon;

        public static final int noah_ic_upward;

        public static final int noah_icon_hc_close_float_video;

        public static final int noah_icon_hc_download_default_app_logo;

        public static final int noah_icon_wifi_remind_dialog_close;

        public static final int noah_inact_browser_more;

        public static final int noah_inact_browser_share;

        public static final int noah_inact_browser_title_back;

        public static final int noah_live_playing;

        public static final int noah_loading_progressbar_anim;

        public static final int noah_loading_progressbar_anim_shape;

        public static final int noah_native_dislike_bg;

        public static final int noah_pangolin_logo;

        public static final int noah_reward_cta_click_tip;

        public static final int noah_scrollbar_bg;

        public static final int noah_sdk_baidu_ad_logo;

        public static final int noah_sdk_inact_browser_back;

        public static final int noah_sdk_inact_browser_share;

        public static final int noah_sdk_kuaishou_ad_logo;

        public static final int noah_shape_adn_dl_card_right_dark;

        public static final int noah_shape_adn_dl_card_right_light;

        public static final int noah_shape_adn_dl_close_dark;

        public static final int noah_shape_adn_dl_close_night;

        public static final int noah_shape_adn_dl_icon_bg_night;

        public static final int noah_shape_adn_dl_item_bg_dark;

        public static final int noah_shape_adn_dl_item_bg_night;

        public static final int noah_shape_adn_dl_red_point_dark;

        public static final int noah_shape_adn_dl_red_point_night;

        public static final int noah_shape_bg_hc_download_dialog;

        public static final int noah_shape_bg_hc_download_dialog_btn;

        public static final int noah_shape_bg_hc_logo_view;

        public static final int noah_shape_bg_hc_wifi_remind_dialog;

        public static final int noah_shape_hc_splash_skip;

        public static final int noah_shape_log;

        public static final int noah_shape_shake_phone;

        public static final int noah_splash_click_banner;

        public static final int noah_splash_lp_top_arrow_down;

        public static final int noah_splash_lp_top_bg;

        public static final int noah_splash_shake_circle;

        public static final int noah_splash_slide_unlock_arrow_horizontal;

        public static final int noah_splash_slide_unlock_arrow_vertical;

        public static final int noah_splash_slide_unlock_layout_bg;

        public static final int noah_splash_uc_logo;

        public static final int noah_tanx_ad_logo;

        public static final int noah_template_gradient_shape_bg;

        public static final int noah_template_gradient_top_bg;

        public static final int noah_template_live_shape_bg;

        public static final int noah_template_move_light;

        public static final int noah_template_shadow_bottom_bg;

        public static final int noah_temptate_slide_eagle_bg;

        public static final int noah_tencent_ad_logo;

        public static final int noah_text_color_selector;

        public static final int noah_tv_download_shape_bg;

        public static final int noah_voucher_bg;

        public static final int noah_voucher_shape_bg;

        public static final int noah_warning;

        public static final int shape_edittext;

        public static final int shape_search;

        public static final int textfield_activated;

        public static final int textfield_default;

        static {
            adn_download_control_btn_downloading_bg = 2131231074;
            adn_download_control_btn_downloading_normal_bg = 2131231075;
            adn_download_control_btn_downloading_pressed_bg = 2131231076;
            adn_download_control_btn_paused_bg = 2131231077;
            adn_download_control_btn_paused_normal_bg = 2131231078;
            adn_download_control_btn_paused_pressed_bg = 2131231079;
            adn_download_notification_control_bg = 2131231080;
            adn_download_oprator_btn_normal = 2131231081;
            adn_download_oprator_btn_pressed = 2131231082;
            adn_icon_apk = 2131231083;
            adn_notification_action_button_bg = 2131231084;
            adn_notification_action_button_pressed = 2131231085;
            adn_notification_action_button_selector = 2131231086;
            adn_notification_download_type_icon = 2131231087;
            adn_notification_interminate_progress = 2131231088;
            adn_notification_progress = 2131231089;
            adn_notification_progress_bg = 2131231090;
            adn_progressbar_indeterminate_holo1 = 2131231091;
            adn_progressbar_indeterminate_holo2 = 2131231092;
            adn_progressbar_indeterminate_holo3 = 2131231093;
            adn_progressbar_indeterminate_holo4 = 2131231094;
            adn_progressbar_indeterminate_holo5 = 2131231095;
            adn_progressbar_indeterminate_holo6 = 2131231096;
            adn_progressbar_indeterminate_holo7 = 2131231097;
            adn_progressbar_indeterminate_holo8 = 2131231098;
            adn_xml_notification_progress = 2131231099;
            adn_xml_notification_progress_paused_for_intl = 2131231100;
            adn_xml_notification_progress_running_for_intl = 2131231101;
            edittext_bg = 2131231830;
            noah_ad_loading = 2131232809;
            noah_adn_ic_left_arrow = 2131232810;
            noah_adn_inact_browser_back = 2131232811;
            noah_adn_inact_browser_close = 2131232812;
            noah_adn_player_start = 2131232813;
            noah_adn_reward_cta_tip_bg = 2131232814;
            noah_adn_shape_bg_hc_dialog_withcornor = 2131232815;
            noah_adn_shape_bg_hc_tip = 2131232816;
            noah_adn_sound_close = 2131232817;
            noah_adn_sound_open = 2131232818;
            noah_banner_live_shape_bg = 2131232819;
            noah_bg_hc_rewardvideo_btn = 2131232820;
            noah_bg_rewardvideo_dialog_btn = 2131232821;
            noah_bottom_banner_close = 2131232822;
            noah_config_forward_arrow = 2131232823;
            noah_dots_bg = 2131232824;
            noah_download_dialog_shape_bg = 2131232825;
            noah_hc_adn_logo = 2131232826;
            noah_hc_banner_bg = 2131232827;
            noah_hc_btn_close = 2131232828;
            noah_hc_dialog_button_cancel = 2131232829;
            noah_hc_dialog_button_confirm = 2131232830;
            noah_hc_download_dialog_bg = 2131232831;
            noah_hc_download_progressbar_bg = 2131232832;
            noah_hc_download_progressbar_bg_blue = 2131232833;
            noah_hc_falling_rain_bg = 2131232834;
            noah_hc_fellow_shape_bg = 2131232835;
            noah_hc_red_bag_icon = 2131232836;
            noah_hc_red_rain_bn_close = 2131232837;
            noah_hc_red_rain_text = 2131232838;
            noah_hc_reward_tips_bg = 2131232839;
            noah_hc_rewardvideo_dialog_btn = 2131232840;
            noah_hc_shape_bg_tip = 2131232841;
            noah_hc_splash_info_layout_bg = 2131232842;
            noah_hc_splash_jump_tag = 2131232843;
            noah_hc_splash_logo = 2131232844;
            noah_hc_splash_multiple_btn_jump_bg = 2131232845;
            noah_hc_splash_multiple_btn_layout_bg = 2131232846;
            noah_hc_splash_multiple_btn_left_line_bg = 2131232847;
            noah_hc_splash_multiple_btn_right_line_bg = 2131232848;
            noah_hc_splash_shake_layout_bg = 2131232849;
            noah_hclive_interact_bg = 2131232850;
            noah_hclive_interact_tips_bg = 2131232851;
            noah_hor_progressbar_bg = 2131232852;
            noah_hor_progressbar_bg_new = 2131232853;
            noah_hs_ad_logo = 2131232854;
            noah_ic_dl_status_downloading_day = 2131232855;
            noah_ic_dl_status_downloading_night = 2131232856;
            noah_ic_dl_status_pause_day = 2131232857;
            noah_ic_dl_status_pause_night = 2131232858;
            noah_ic_dl_task_item_close = 2131232859;
            noah_ic_dl_task_item_default_icon = 2131232860;
            noah_ic_upward = 2131232861;
            noah_icon_hc_close_float_video = 2131232862;
            noah_icon_hc_download_default_app_logo = 2131232863;
            noah_icon_wifi_remind_dialog_close = 2131232864;
            noah_inact_browser_more = 2131232865;
            noah_inact_browser_share = 2131232866;
            noah_inact_browser_title_back = 2131232867;
            noah_live_playing = 2131232868;
            noah_loading_progressbar_anim = 2131232869;
            noah_loading_progressbar_anim_shape = 2131232870;
            noah_native_dislike_bg = 2131232871;
            noah_pangolin_logo = 2131232872;
            noah_reward_cta_click_tip = 2131232873;
            noah_scrollbar_bg = 2131232874;
            noah_sdk_baidu_ad_logo = 2131232875;
            noah_sdk_inact_browser_back = 2131232876;
            noah_sdk_inact_browser_share = 2131232877;
            noah_sdk_kuaishou_ad_logo = 2131232878;
            noah_shape_adn_dl_card_right_dark = 2131232879;
            noah_shape_adn_dl_card_right_light = 2131232880;
            noah_shape_adn_dl_close_dark = 2131232881;
            noah_shape_adn_dl_close_night = 2131232882;
            noah_shape_adn_dl_icon_bg_night = 2131232883;
            noah_shape_adn_dl_item_bg_dark = 2131232884;
            noah_shape_adn_dl_item_bg_night = 2131232885;
            noah_shape_adn_dl_red_point_dark = 2131232886;
            noah_shape_adn_dl_red_point_night = 2131232887;
            noah_shape_bg_hc_download_dialog = 2131232888;
            noah_shape_bg_hc_download_dialog_btn = 2131232889;
            noah_shape_bg_hc_logo_view = 2131232890;
            noah_shape_bg_hc_wifi_remind_dialog = 2131232891;
            noah_shape_hc_splash_skip = 2131232892;
            noah_shape_log = 2131232893;
            noah_shape_shake_phone = 2131232894;
            noah_splash_click_banner = 2131232895;
            noah_splash_lp_top_arrow_down = 2131232896;
            noah_splash_lp_top_bg = 2131232897;
            noah_splash_shake_circle = 2131232898;
            noah_splash_slide_unlock_arrow_horizontal = 2131232899;
            noah_splash_slide_unlock_arrow_vertical = 2131232900;
            noah_splash_slide_unlock_layout_bg = 2131232901;
            noah_splash_uc_logo = 2131232902;
            noah_tanx_ad_logo = 2131232903;
            noah_template_gradient_shape_bg = 2131232904;
            noah_template_gradient_top_bg = 2131232905;
            noah_template_live_shape_bg = 2131232906;
            noah_template_move_light = 2131232907;
            noah_template_shadow_bottom_bg = 2131232908;
            noah_temptate_slide_eagle_bg = 2131232909;
            noah_tencent_ad_logo = 2131232910;
            noah_text_color_selector = 2131232911;
            noah_tv_download_shape_bg = 2131232912;
            noah_voucher_bg = 2131232913;
            noah_voucher_shape_bg = 2131232914;
            noah_warning = 2131232915;
            shape_edittext = 2131233646;
            shape_search = 2131233651;
            textfield_activated = 2131233696;
            textfield_default = 2131233697;
        }
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static boolean isMipmapReady(long stamp) {
            return true;
        }

        public static float getMipmapWeight(boolean enabled, boolean flag, float ratio, String label) {
            return 0.6301401F;
        }

        public static int getMipmapCode() {
            return -2092915054;
        }

        public static long getMipmapStamp(double weight, double offset, float ratio, double scale) {
            return 3422307324676483405L;
        }

        public static final int noah_adq_close;

        static {
            noah_adq_close = 2131624028;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static long getLayoutStamp(String label, float ratio, float scale) {
            return -8785790980238656218L;
        }

        public static void prepareLayout(String label) {
        }

        public static float getLayoutRatio(float ratio, String label, boolean enabled, float scale) {
            return 0.17433727F;
        }

        public static final int adn_download_service_notification_bar;

        public static final int adn_download_service_notification_bar_huawei;

        public static final int include_title;

        public static final int noah_activity_hc_debug;

        public static final int noah_activity_hc_debug_v2;

        public static final int noah_activity_mediation;

        public static final int noah_activity_noah_debug;

        public static final int noah_activity_noah_debug_v2;

        public static final int noah_activity_tab_debug;

        public static final int noah_adapter_log;

        public static final int noah_adapter_mediation;

        public static final int noah_adn_browser_activity;

        public static final int noah_adn_browser_layout;

        public static final int noah_adn_browser_title_base;

        public static final int noah_adn_browser_title_full_video;

        public static final int noah_adn_browser_title_uc;

        public static final int noah_adn_browser_video_scale_web_layout;

        public static final int noah_adn_dialog_download;

        public static final int noah_adn_dialog_rewardvideo_close;

        public static final int noah_adn_dl_task_item;

        public static final int noah_adn_download_dialog;

        public static final int noah_adn_feed_video_layout;

        public static final int noah_adn_hc_dialog_wifi_remind;

        public static final int noah_adn_loading_layout;

        public static final int noah_adn_progress_layout;

        public static final int noah_adn_rewardpic_layout;

        public static final int noah_adn_rewardvideo_banner;

        public static final int noah_adn_rewardvideo_banner_v1;

        public static final int noah_adn_rewardvideo_banner_v2;

        public static final int noah_adn_rewardvideo_banner_v3;

        public static final int noah_adn_rewardvideo_end_horizontal;

        public static final int noah_adn_rewardvideo_end_horizontal_v2;

        public static final int noah_adn_rewardvideo_end_portrait;

        public static final int noah_adn_rewardvideo_end_portrait_v2;

        public static final int noah_adn_rewardvideo_layout;

        public static final int noah_adn_rewardvideo_layout_v1;

        public static final int noah_adn_rewardvideo_layout_v2;

        public static final int noah_adn_rewardvideo_layout_v4;

        public static final int noah_adn_rewardvideo_topbar;

        public static final int noah_adn_splash_multiple_btn_layout;

        public static final int noah_adn_splash_slide_lp_layout;

        public static final int noah_adn_splash_slide_unlock_horizontal_layout;

        public static final int noah_adn_splash_slide_unlock_layout;

        public static final int noah_adn_splash_slide_unlock_vertical_layout;

        public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout;

        public static final int noah_adn_splash_slide_web_layout;

        public static final int noah_adn_splash_slide_with_btn_unlock_layout;

        public static final int noah_adn_view_hc_live_interact;

        public static final int noah_adn_view_style_dialog;

        public static final int noah_debug_adapter_adn;

        public static final int noah_hc_debug_config_view;

        public static final int noah_hc_reward_video_dialog;

        public static final int noah_log_show_layout;

        public static final int noah_sdk_bottom_banner_layout;

        public static final int noah_sdk_browser_layout;

        public static final int noah_sdk_template_banner_ad_layout;

        public static final int noah_sdk_template_banner_apk_layout;

        public static final int noah_sdk_template_banner_live_layout;

        public static final int noah_sdk_template_banner_three_ad_layout;

        public static final int noah_sdk_template_native_ad_layout;

        public static final int noah_sdk_template_native_ad_tv1_layout;

        public static final int noah_sdk_template_native_ad_tv2_layout;

        public static final int noah_sdk_template_native_app_info_ad_layout;

        public static final int noah_sdk_template_native_bubble_layout;

        public static final int noah_sdk_template_native_live_layout;

        public static final int noah_sdk_template_native_live_tv_layout;

        public static final int noah_simple_list_item;

        public static final int noah_splash_multiple_btn_item;

        public static final int stub_layout;

        static {
            adn_download_service_notification_bar = 2131492924;
            adn_download_service_notification_bar_huawei = 2131492925;
            include_title = 2131493274;
            noah_activity_hc_debug = 2131494617;
            noah_activity_hc_debug_v2 = 2131494618;
            noah_activity_mediation = 2131494619;
            noah_activity_noah_debug = 2131494620;
            noah_activity_noah_debug_v2 = 2131494621;
            noah_activity_tab_debug = 2131494622;
            noah_adapter_log = 2131494623;
            noah_adapter_mediation = 2131494624;
            noah_adn_browser_activity = 2131494625;
            noah_adn_browser_layout = 2131494626;
            noah_adn_browser_title_base = 2131494627;
            noah_adn_browser_title_full_video = 2131494628;
            noah_adn_browser_title_uc = 2131494629;
            noah_adn_browser_video_scale_web_layout = 2131494630;
            noah_adn_dialog_download = 2131494631;
            noah_adn_dialog_rewardvideo_close = 2131494632;
            noah_adn_dl_task_item = 2131494633;
            noah_adn_download_dialog = 2131494634;
            noah_adn_feed_video_layout = 2131494635;
            noah_adn_hc_dialog_wifi_remind = 2131494636;
            noah_adn_loading_layout = 2131494637;
            noah_adn_progress_layout = 2131494638;
            noah_adn_rewardpic_layout = 2131494639;
            noah_adn_rewardvideo_banner = 2131494640;
            noah_adn_rewardvideo_banner_v1 = 2131494641;
            noah_adn_rewardvideo_banner_v2 = 2131494642;
            noah_adn_rewardvideo_banner_v3 = 2131494643;
            noah_adn_rewardvideo_end_horizontal = 2131494644;
            noah_adn_rewardvideo_end_horizontal_v2 = 2131494645;
            noah_adn_rewardvideo_end_portrait = 2131494646;
            noah_adn_rewardvideo_end_portrait_v2 = 2131494647;
            noah_adn_rewardvideo_layout = 2131494648;
            noah_adn_rewardvideo_layout_v1 = 2131494649;
            noah_adn_rewardvideo_layout_v2 = 2131494650;
            noah_adn_rewardvideo_layout_v4 = 2131494651;
            noah_adn_rewardvideo_topbar = 2131494652;
            noah_adn_splash_multiple_btn_layout = 2131494653;
            noah_adn_splash_slide_lp_layout = 2131494654;
            noah_adn_splash_slide_unlock_horizontal_layout = 2131494655;
            noah_adn_splash_slide_unlock_layout = 2131494656;
            noah_adn_splash_slide_unlock_vertical_layout = 2131494657;
            noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 2131494658;
            noah_adn_splash_slide_web_layout = 2131494659;
            noah_adn_splash_slide_with_btn_unlock_layout = 2131494660;
            noah_adn_view_hc_live_interact = 2131494661;
            noah_adn_view_style_dialog = 2131494662;
            noah_debug_adapter_adn = 2131494663;
            noah_hc_debug_config_view = 2131494664;
            noah_hc_reward_video_dialog = 2131494665;
            noah_log_show_layout = 2131494666;
            noah_sdk_bottom_banner_layout = 2131494667;
            noah_sdk_browser_layout = 2131494668;
            noah_sdk_template_banner_ad_layout = 2131494669;
            noah_sdk_template_banner_apk_layout = 2131494670;
            noah_sdk_template_banner_live_layout = 2131494671;
            noah_sdk_template_banner_three_ad_layout = 2131494672;
            noah_sdk_template_native_ad_layout = 2131494673;
            noah_sdk_template_native_ad_tv1_layout = 2131494674;
            noah_sdk_template_native_ad_tv2_layout = 2131494675;
            noah_sdk_template_native_app_info_ad_layout = 2131494676;
            noah_sdk_template_native_bubble_layout = 2131494677;
            noah_sdk_template_native_live_layout = 2131494678;
            noah_sdk_template_native_live_tv_layout = 2131494679;
            noah_simple_list_item = 2131494680;
            noah_splash_multiple_btn_item = 2131494681;
            stub_layout = 2131495065;
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static String getDimenTag() {
            return "ufc";
        }

        public static final int adn_notification_button_margin_left;

        public static final int adn_notification_content_padding_left;

        public static final int adn_notification_content_text_size;

        public static final int adn_notification_content_title_size;

        public static final int adn_notification_content_title_size_hw;

        public static final int adn_notification_padding_right;

        static {
            adn_notification_button_margin_left = 2131165266;
            adn_notification_content_padding_left = 2131165267;
            adn_notification_content_text_size = 2131165268;
            adn_notification_content_title_size = 2131165269;
            adn_notification_content_title_size_hw = 2131165270;
            adn_notification_padding_right = 2131165271;
        }
    }

    public static final class id {
        private id() {
        }

        public static int getIdSeed(double seed, int code, float ratio) {
            return -265357289;
        }

        public static final int adn_dialog_download_title;

        public static final int dialog_content;

        public static final int dialog_message_view;

        public static final int dialog_title;

        public static final int download_control_btn;

        public static final int download_service_info;

        public static final int download_service_iv;

        public static final int download_service_pb;

        public static final int download_service_pb_paused_for_intl;

        public static final int download_service_pb_running_for_intl;

        public static final int download_service_speed;

        public static final int download_service_title;

        public static final int download_type_icon;

        public static final int hc_live_flag;

        public static final int hc_live_status;

        public static final int hc_rewardvideo_end_main;

        public static final int layoutIsNeedEncrypt;

        public static final int line;

        public static final int line_dev;

        public static final int line_function_desc;

        public static final int line_name;

        public static final int line_permission;

        public static final int line_policy;

        public static final int line_size;

        public static final int line_time;

        public static final int line_title;

        public static final int line_version;

        public static final int ll_mm;

        public static final int ll_task_info;

        public static final int loading_progress;

        public static final int lpRootContainer;

        public static final int native_ad_download_source;

        public static final int noah_adn_dialog_download_app_logo;

        public static final int noah_adn_dialog_download_app_name;

        public static final int noah_adn_dialog_download_cancel;

        public static final int noah_adn_dialog_download_description;

        public static final int noah_adn_dialog_download_divider;

        public static final int noah_adn_dialog_download_divider_2;

        public static final int noah_adn_dialog_download_download_btn;

        public static final int noah_adn_dialog_download_permission;

        public static final int noah_adn_dialog_download_privacy;

        public static final int noah_adn_dialog_download_remind;

        public static final int noah_adn_dialog_download_version_name;

        public static final int noah_adn_dialog_function_desc;

        public static final int noah_arrow1;

        public static final int noah_arrow2;

        public static final int noah_arrow3;

        public static final int noah_arrow4;

        public static final int noah_back_icon;

        public static final int noah_btnItem1;

        public static final int noah_btnItem2;

        public static final int noah_btnItem3;

        public static final int noah_btnJumpWifiConfig;

        public static final int noah_btn_dump_heap;

        public static final int noah_btn_dump_maps;

        public static final int noah_btn_monitor;

        public static final int noah_cbAdn;

        public static final int noah_cbDebugAdTypeSW;

        public static final int noah_cbDebugAppKeySW;

        public static final int noah_cbDebugMockSW;

        public static final int noah_cbDebugMockSW_realtime_config;

        public static final int noah_cbDebugSlotKeySW;

        public static final int noah_cbDebugSwitch;

        public static final int noah_cbHookMaterialsSwitch;

        public static final int noah_cbHookTemplateSwitch;

        public static final int noah_cbIsNeedEncrypt;

        public static final int noah_click_tips;

        public static final int noah_close_icon;

        public static final int noah_container;

        public static final int noah_continue_message;

        public static final int noah_cover;

        public static final int noah_cv_stencil_native_icon;

        public static final int noah_dialogBottomBtn;

        public static final int noah_dialogBtnPadding;

        public static final int noah_dialogLeftBtn;

        public static final int noah_dialogRightBtn;

        public static final int noah_dialog_bottom_content_container;

        public static final int noah_dialog_btnLayout;

        public static final int noah_dialog_cancel_btn;

        public static final int noah_dialog_close;

        public static final int noah_dialog_close_btn;

        public static final int noah_dialog_content_root_view;

        public static final int noah_dialog_left_btn;

        public static final int noah_dialog_message;

        public static final int noah_dialog_message_relativeLayout;

        public static final int noah_dialog_ok_btn;

        public static final int noah_dialog_rewardvideo_btn_cancel;

        public static final int noah_dialog_rewardvideo_btn_close;

        public static final int noah_dialog_rewardvideo_btn_continue;

        public static final int noah_dialog_rewardvideo_close_main;

        public static final int noah_dialog_title;

        public static final int noah_dialog_title_view;

        public static final int noah_edi_gvAdn;

        public static final int noah_end_ad_desc;

        public static final int noah_end_ad_title;

        public static final int noah_end_app_bk_image;

        public static final int noah_end_app_logo;

        public static final int noah_end_download_tips;

        public static final int noah_end_hc_progressbar;

        public static final int noah_etLogContent;

        public static final int noah_etMediation;

        public static final int noah_etMock;

        public static final int noah_etMock_realtime_config;

        public static final int noah_etSearchKeyWord;

        public static final int noah_etSlotKey;

        public static final int noah_flTitleLayout;

        public static final int noah_fl_cover_layout;

        public static final int noah_fl_download_apk;

        public static final int noah_fl_falling_rain_container;

        public static final int noah_fl_stencil_native_ad_layout;

        public static final int noah_fl_view_container;

        public static final int noah_gvAdn;

        public static final int noah_hc_ad_desc;

        public static final int noah_hc_ad_title;

        public static final int noah_hc_app_logo;

        public static final int noah_hc_banner_cta;

        public static final int noah_hc_cbHCEnvSwitch;

        public static final int noah_hc_cbNativeMock;

        public static final int noah_hc_cbXSSMock;

        public static final int noah_hc_close_button;

        public static final int noah_hc_countdown_container;

        public static final int noah_hc_countdown_split;

        public static final int noah_hc_countdown_view;

        public static final int noah_hc_download_tips;

        public static final int noah_hc_edHCEnv;

        public static final int noah_hc_edHCXSSEnv;

        public static final int noah_hc_etCustomAdId;

        public static final int noah_hc_ideas_edInputId;

        public static final int noah_hc_ideas_id;

        public static final int noah_hc_ideas_spCustomId;

        public static final int noah_hc_ideas_spPollId;

        public static final int noah_hc_live_desc;

        public static final int noah_hc_live_fellow;

        public static final int noah_hc_live_img_bg;

        public static final int noah_hc_llAdActionFirst;

        public static final int noah_hc_llAdScene;

        public static final int noah_hc_llMock;

        public static final int noah_hc_progressbar;

        public static final int noah_hc_rbAdActionFirst;

        public static final int noah_hc_rbAdLoop;

        public static final int noah_hc_rbAdScene;

        public static final int noah_hc_rbCustomAdId;

        public static final int noah_hc_rb_ideasCustom;

        public static final int noah_hc_rb_ideasInput;

        public static final int noah_hc_rb_ideasNot;

        public static final int noah_hc_rb_ideasPoll;

        public static final int noah_hc_reward_tips_bn_close;

        public static final int noah_hc_reward_tips_view;

        public static final int noah_hc_rewardvideo_banner_view;

        public static final int noah_hc_rewardvideo_banner_view_top;

        public static final int noah_hc_rewardvideo_img_first_frame;

        public static final int noah_hc_rewardvideo_video_view;

        public static final int noah_hc_rg_ideas;

        public static final int noah_hc_sound_switch_button;

        public static final int noah_hc_spAdActionFirstAction;

        public static final int noah_hc_spAdActionFirstScene;

        public static final int noah_hc_spAdCategory;

        public static final int noah_hc_spAdFilter;

        public static final int noah_hc_spAdLoopDivider;

        public static final int noah_hc_spAdScene;

        public static final int noah_hc_spAdSceneDivider;

        public static final int noah_hc_spAdSceneLoop;

        public static final int noah_hc_spCustomAdIdDivider;

        public static final int noah_hc_spCustomAdIdScene;

        public static final int noah_hc_spHCXSSEnvState;

        public static final int noah_hc_svMockLayout;

        public static final int noah_hc_topbar;

        public static final int noah_hc_tv_clear_poll_ideas;

        public static final int noah_hc_viewpager;

        public static final int noah_infoContainer;

        public static final int noah_iv_task_close;

        public static final int noah_iv_task_logo;

        public static final int noah_iv_task_logo_mask;

        public static final int noah_iv_task_state;

        public static final int noah_layoutDebugTab;

        public static final int noah_layout_icon_desc;

        public static final int noah_layout_icon_elements;

        public static final int noah_layout_stencil_native_tvtable;

        public static final int noah_listMediation;

        public static final int noah_llContainer;

        public static final int noah_ll_topbar;

        public static final int noah_loading;

        public static final int noah_lvLog;

        public static final int noah_native_ad_call_to_action;

        public static final int noah_native_ad_check_details;

        public static final int noah_native_ad_close;

        public static final int noah_native_ad_description;

        public static final int noah_native_ad_icon;

        public static final int noah_native_ad_info_layout;

        public static final int noah_native_ad_media_layout;

        public static final int noah_native_ad_media_view;

        public static final int noah_native_ad_source;

        public static final int noah_native_layout_root_view;

        public static final int noah_noah_native_ad_title;

        public static final int noah_progress;

        public static final int noah_progressbar;

        public static final int noah_rbAll;

        public static final int noah_rbCore;

        public static final int noah_rbInfo;

        public static final int noah_rbNoah;

        public static final int noah_rbStat;

        public static final int noah_reward_cta_click;

        public static final int noah_reward_cta_tip_container;

        public static final int noah_reward_cta_tip_im;

        public static final int noah_reward_cta_tip_tv;

        public static final int noah_reward_video_container;

        public static final int noah_rgTagGroup;

        public static final int noah_rootContainer;

        public static final int noah_root_view_task_item;

        public static final int noah_rrl_stencil_native_close;

        public static final int noah_sdk_bottom_banner_ad_container;

        public static final int noah_sdk_business_widget;

        public static final int noah_shake_container;

        public static final int noah_shake_view;

        public static final int noah_share_icon;

        public static final int noah_slide_eagle_tv;

        public static final int noah_spAdType;

        public static final int noah_spAppKey;

        public static final int noah_spDataMock;

        public static final int noah_spDataMock_realtime_config;

        public static final int noah_spLevel;

        public static final int noah_spTemplateId;

        public static final int noah_splash_lp_top;

        public static final int noah_splash_lp_top_arrow;

        public static final int noah_start_btn;

        public static final int noah_stencil_native_coupon_layout;

        public static final int noah_svMockLayout;

        public static final int noah_titleView;

        public static final int noah_title_line;

        public static final int noah_tvDesc;

        public static final int noah_tvDownloadDialogClose;

        public static final int noah_tvDownloadDialogDownload;

        public static final int noah_tvDownloadDialogFunctionDesc;

        public static final int noah_tvDownloadDialogPermission;

        public static final int noah_tvDownloadDialogPolicy;

        public static final int noah_tvEditMediation;

        public static final int noah_tvLeft;

        public static final int noah_tvMediationTitle;

        public static final int noah_tvRight;

        public static final int noah_tvShow;

        public static final int noah_tvTitle;

        public static final int noah_tvTitle2;

        public static final int noah_tvTitle2_parent;

        public static final int noah_tvTitle_div;

        public static final int noah_tvTitle_div2;

        public static final int noah_tvTitle_div_v2;

        public static final int noah_tvTitle_parent;

        public static final int noah_tvTitle_parent_v2;

        public static final int noah_tvTitle_v2;

        public static final int noah_tv_clear_ssp;

        public static final int noah_tv_stencil_apk_source;

        public static final int noah_tv_stencil_bottom_shadow;

        public static final int noah_tv_stencil_native_app_name;

        public static final int noah_tv_stencil_native_cta;

        public static final int noah_tv_stencil_native_desc;

        public static final int noah_tv_stencil_native_developer;

        public static final int noah_tv_stencil_native_dynamic;

        public static final int noah_tv_stencil_native_function_desc;

        public static final int noah_tv_stencil_native_live;

        public static final int noah_tv_stencil_native_permission;

        public static final int noah_tv_stencil_native_permission_line;

        public static final int noah_tv_stencil_native_privacy;

        public static final int noah_tv_stencil_native_privacy_line;

        public static final int noah_tv_stencil_native_source;

        public static final int noah_tv_stencil_native_sub_desc;

        public static final int noah_tv_stencil_native_title;

        public static final int noah_tv_stencil_native_version;

        public static final int noah_tv_stencil_native_version_line;

        public static final int noah_tv_stencil_native_voucher_price;

        public static final int noah_tv_stencil_native_voucher_time;

        public static final int noah_tv_stencil_tv_enter;

        public static final int noah_tv_task_name;

        public static final int noah_tv_task_state;

        public static final int noah_video_container;

        public static final int noah_viewBack;

        public static final int noah_view_task_read_point;

        public static final int noah_view_top_mask;

        public static final int noah_vsLayout;

        public static final int noah_webContainer;

        public static final int noah_webView;

        public static final int noah_webviewContainer;

        public static final int noah_webview_container;

        public static final int noah_webview_tag_scroll_view;

        public static final int rl_stencil_native_layout;

        public static final int tvDownloadDialogAppName;

        public static final int tvDownloadDialogAppNameTitle;

        public static final int tvDownloadDialogDev;

        public static final int tvDownloadDialogDevTitle;

        public static final int tvDownloadDialogFunctionDescTitle;

        public static final int tvDownloadDialogPermissionTitle;

        public static final int tvDownloadDialogPolicyTitle;

        public static final int tvDownloadDialogSize;

        public static final int tvDownloadDialogSizeTitle;

        public static final int tvDownloadDialogTime;

        public static final int tvDownloadDialogTimeTitle;

        public static final int tvDownloadDialogVersion;

        public static final int tvDownloadDialogVersionTitle;

        public static final int viewBottomMask;

        public static final int view_top_mask;

        static {
            adn_dialog_download_title = 2131296366;
            dialog_content = 2131297119;
            dialog_message_view = 2131297120;
            dialog_title = 2131297121;
            download_control_btn = 2131297353;
            download_service_info = 2131297356;
            download_service_iv = 2131297357;
            download_service_pb = 2131297358;
            download_service_pb_paused_for_intl = 2131297359;
            download_service_pb_running_for_intl = 2131297360;
            download_service_speed = 2131297361;
            download_service_title = 2131297362;
            download_type_icon = 2131297363;
            hc_live_flag = 2131297521;
            hc_live_status = 2131297522;
            hc_rewardvideo_end_main = 2131297523;
            layoutIsNeedEncrypt = 2131298917;
            line = 2131298931;
            line_dev = 2131298934;
            line_function_desc = 2131298936;
            line_name = 2131298939;
            line_permission = 2131298940;
            line_policy = 2131298941;
            line_size = 2131298942;
            line_time = 2131298943;
            line_title = 2131298944;
            line_version = 2131298945;
            ll_mm = 2131298995;
            ll_task_info = 2131299013;
            loading_progress = 2131299029;
            lpRootContainer = 2131299034;
            native_ad_download_source = 2131299108;
            noah_adn_dialog_download_app_logo = 2131299143;
            noah_adn_dialog_download_app_name = 2131299144;
            noah_adn_dialog_download_cancel = 2131299145;
            noah_adn_dialog_download_description = 2131299146;
            noah_adn_dialog_download_divider = 2131299147;
            noah_adn_dialog_download_divider_2 = 2131299148;
            noah_adn_dialog_download_download_btn = 2131299149;
            noah_adn_dialog_download_permission = 2131299150;
            noah_adn_dialog_download_privacy = 2131299151;
            noah_adn_dialog_download_remind = 2131299152;
            noah_adn_dialog_download_version_name = 2131299153;
            noah_adn_dialog_function_desc = 2131299154;
            noah_arrow1 = 2131299155;
            noah_arrow2 = 2131299156;
            noah_arrow3 = 2131299157;
            noah_arrow4 = 2131299158;
            noah_back_icon = 2131299159;
            noah_btnItem1 = 2131299160;
            noah_btnItem2 = 2131299161;
            noah_btnItem3 = 2131299162;
            noah_btnJumpWifiConfig = 2131299163;
            noah_btn_dump_heap = 2131299164;
            noah_btn_dump_maps = 2131299165;
            noah_btn_monitor = 2131299166;
            noah_cbAdn = 2131299167;
            noah_cbDebugAdTypeSW = 2131299168;
            noah_cbDebugAppKeySW = 2131299169;
            noah_cbDebugMockSW = 2131299170;
            noah_cbDebugMockSW_realtime_config = 2131299171;
            noah_cbDebugSlotKeySW = 2131299172;
            noah_cbDebugSwitch = 2131299173;
            noah_cbHookMaterialsSwitch = 2131299174;
            noah_cbHookTemplateSwitch = 2131299175;
            noah_cbIsNeedEncrypt = 2131299176;
            noah_click_tips = 2131299177;
            noah_close_icon = 2131299178;
            noah_container = 2131299179;
            noah_continue_message = 2131299180;
            noah_cover = 2131299181;
            noah_cv_stencil_native_icon = 2131299182;
            noah_dialogBottomBtn = 2131299183;
            noah_dialogBtnPadding = 2131299184;
            noah_dialogLeftBtn = 2131299185;
            noah_dialogRightBtn = 2131299186;
            noah_dialog_bottom_content_container = 2131299187;
            noah_dialog_btnLayout = 2131299188;
            noah_dialog_cancel_btn = 2131299189;
            noah_dialog_close = 2131299190;
            noah_dialog_close_btn = 2131299191;
            noah_dialog_content_root_view = 2131299192;
            noah_dialog_left_btn = 2131299193;
            noah_dialog_message = 2131299194;
            noah_dialog_message_relativeLayout = 2131299195;
            noah_dialog_ok_btn = 2131299196;
            noah_dialog_rewardvideo_btn_cancel = 2131299197;
            noah_dialog_rewardvideo_btn_close = 2131299198;
            noah_dialog_rewardvideo_btn_continue = 2131299199;
            noah_dialog_rewardvideo_close_main = 2131299200;
            noah_dialog_title = 2131299201;
            noah_dialog_title_view = 2131299202;
            noah_edi_gvAdn = 2131299203;
            noah_end_ad_desc = 2131299204;
            noah_end_ad_title = 2131299205;
            noah_end_app_bk_image = 2131299206;
            noah_end_app_logo = 2131299207;
            noah_end_download_tips = 2131299208;
            noah_end_hc_progressbar = 2131299209;
            noah_etLogContent = 2131299210;
            noah_etMediation = 2131299211;
            noah_etMock = 2131299212;
            noah_etMock_realtime_config = 2131299213;
            noah_etSearchKeyWord = 2131299214;
            noah_etSlotKey = 2131299215;
            noah_flTitleLayout = 2131299216;
            noah_fl_cover_layout = 2131299217;
            noah_fl_download_apk = 2131299218;
            noah_fl_falling_rain_container = 2131299219;
            noah_fl_stencil_native_ad_layout = 2131299220;
            noah_fl_view_container = 2131299221;
            noah_gvAdn = 2131299222;
            noah_hc_ad_desc = 2131299223;
            noah_hc_ad_title = 2131299224;
            noah_hc_app_logo = 2131299225;
            noah_hc_banner_cta = 2131299226;
            noah_hc_cbHCEnvSwitch = 2131299227;
            noah_hc_cbNativeMock = 2131299228;
            noah_hc_cbXSSMock = 2131299229;
            noah_hc_close_button = 2131299230;
            noah_hc_countdown_container = 2131299231;
            noah_hc_countdown_split = 2131299232;
            noah_hc_countdown_view = 2131299233;
            noah_hc_download_tips = 2131299234;
            noah_hc_edHCEnv = 2131299235;
            noah_hc_edHCXSSEnv = 2131299236;
            noah_hc_etCustomAdId = 2131299237;
            noah_hc_ideas_edInputId = 2131299238;
            noah_hc_ideas_id = 2131299239;
            noah_hc_ideas_spCustomId = 2131299240;
            noah_hc_ideas_spPollId = 2131299241;
            noah_hc_live_desc = 2131299242;
            noah_hc_live_fellow = 2131299243;
            noah_hc_live_img_bg = 2131299244;
            noah_hc_llAdActionFirst = 2131299245;
            noah_hc_llAdScene = 2131299246;
            noah_hc_llMock = 2131299247;
            noah_hc_progressbar = 2131299248;
            noah_hc_rbAdActionFirst = 2131299249;
            noah_hc_rbAdLoop = 2131299250;
            noah_hc_rbAdScene = 2131299251;
            noah_hc_rbCustomAdId = 2131299252;
            noah_hc_rb_ideasCustom = 2131299253;
            noah_hc_rb_ideasInput = 2131299254;
            noah_hc_rb_ideasNot = 2131299255;
            noah_hc_rb_ideasPoll = 2131299256;
            noah_hc_reward_tips_bn_close = 2131299257;
            noah_hc_reward_tips_view = 2131299258;
            noah_hc_rewardvideo_banner_view = 2131299259;
            noah_hc_rewardvideo_banner_view_top = 2131299260;
            noah_hc_rewardvideo_img_first_frame = 2131299261;
            noah_hc_rewardvideo_video_view = 2131299262;
            noah_hc_rg_ideas = 2131299263;
            noah_hc_sound_switch_button = 2131299264;
            noah_hc_spAdActionFirstAction = 2131299265;
            noah_hc_spAdActionFirstScene = 2131299266;
            noah_hc_spAdCategory = 2131299267;
            noah_hc_spAdFilter = 2131299268;
            noah_hc_spAdLoopDivider = 2131299269;
            noah_hc_spAdScene = 2131299270;
            noah_hc_spAdSceneDivider = 2131299271;
            noah_hc_spAdSceneLoop = 2131299272;
            noah_hc_spCustomAdIdDivider = 2131299273;
            noah_hc_spCustomAdIdScene = 2131299274;
            noah_hc_spHCXSSEnvState = 2131299275;
            noah_hc_svMockLayout = 2131299276;
            noah_hc_topbar = 2131299277;
            noah_hc_tv_clear_poll_ideas = 2131299278;
            noah_hc_viewpager = 2131299279;
            noah_infoContainer = 2131299280;
            noah_iv_task_close = 2131299281;
            noah_iv_task_logo = 2131299282;
            noah_iv_task_logo_mask = 2131299283;
            noah_iv_task_state = 2131299284;
            noah_layoutDebugTab = 2131299285;
            noah_layout_icon_desc = 2131299286;
            noah_layout_icon_elements = 2131299287;
            noah_layout_stencil_native_tvtable = 2131299288;
            noah_listMediation = 2131299289;
            noah_llContainer = 2131299290;
            noah_ll_topbar = 2131299291;
            noah_loading = 2131299292;
            noah_lvLog = 2131299293;
            noah_native_ad_call_to_action = 2131299294;
            noah_native_ad_check_details = 2131299295;
            noah_native_ad_close = 2131299296;
            noah_native_ad_description = 2131299297;
            noah_native_ad_icon = 2131299298;
            noah_native_ad_info_layout = 2131299299;
            noah_native_ad_media_layout = 2131299300;
            noah_native_ad_media_view = 2131299301;
            noah_native_ad_source = 2131299302;
            noah_native_layout_root_view = 2131299303;
            noah_noah_native_ad_title = 2131299304;
            noah_progress = 2131299305;
            noah_progressbar = 2131299306;
            noah_rbAll = 2131299307;
            noah_rbCore = 2131299308;
            noah_rbInfo = 2131299309;
            noah_rbNoah = 2131299310;
            noah_rbStat = 2131299311;
            noah_reward_cta_click = 2131299312;
            noah_reward_cta_tip_container = 2131299313;
            noah_reward_cta_tip_im = 2131299314;
            noah_reward_cta_tip_tv = 2131299315;
            noah_reward_video_container = 2131299316;
            noah_rgTagGroup = 2131299317;
            noah_rootContainer = 2131299318;
            noah_root_view_task_item = 2131299319;
            noah_rrl_stencil_native_close = 2131299320;
            noah_sdk_bottom_banner_ad_container = 2131299321;
            noah_sdk_business_widget = 2131299322;
            noah_shake_container = 2131299323;
            noah_shake_view = 2131299324;
            noah_share_icon = 2131299325;
            noah_slide_eagle_tv = 2131299326;
            noah_spAdType = 2131299327;
            noah_spAppKey = 2131299328;
            noah_spDataMock = 2131299329;
            noah_spDataMock_realtime_config = 2131299330;
            noah_spLevel = 2131299331;
            noah_spTemplateId = 2131299332;
            noah_splash_lp_top = 2131299333;
            noah_splash_lp_top_arrow = 2131299334;
            noah_start_btn = 2131299335;
            noah_stencil_native_coupon_layout = 2131299336;
            noah_svMockLayout = 2131299337;
            noah_titleView = 2131299338;
            noah_title_line = 2131299339;
            noah_tvDesc = 2131299340;
            noah_tvDownloadDialogClose = 2131299341;
            noah_tvDownloadDialogDownload = 2131299342;
            noah_tvDownloadDialogFunctionDesc = 2131299343;
            noah_tvDownloadDialogPermission = 2131299344;
            noah_tvDownloadDialogPolicy = 2131299345;
            noah_tvEditMediation = 2131299346;
            noah_tvLeft = 2131299347;
            noah_tvMediationTitle = 2131299348;
            noah_tvRight = 2131299349;
            noah_tvShow = 2131299350;
            noah_tvTitle = 2131299351;
            noah_tvTitle2 = 2131299352;
            noah_tvTitle2_parent = 2131299353;
            noah_tvTitle_div = 2131299354;
            noah_tvTitle_div2 = 2131299355;
            noah_tvTitle_div_v2 = 2131299356;
            noah_tvTitle_parent = 2131299357;
            noah_tvTitle_parent_v2 = 2131299358;
            noah_tvTitle_v2 = 2131299359;
            noah_tv_clear_ssp = 2131299360;
            noah_tv_stencil_apk_source = 2131299361;
            noah_tv_stencil_bottom_shadow = 2131299362;
            noah_tv_stencil_native_app_name = 2131299363;
            noah_tv_stencil_native_cta = 2131299364;
            noah_tv_stencil_native_desc = 2131299365;
            noah_tv_stencil_native_developer = 2131299366;
            noah_tv_stencil_native_dynamic = 2131299367;
            noah_tv_stencil_native_function_desc = 2131299368;
            noah_tv_stencil_native_live = 2131299369;
            noah_tv_stencil_native_permission = 2131299370;
            noah_tv_stencil_native_permission_line = 2131299371;
            noah_tv_stencil_native_privacy = 2131299372;
            noah_tv_stencil_native_privacy_line = 2131299373;
            noah_tv_stencil_native_source = 2131299374;
            noah_tv_stencil_native_sub_desc = 2131299375;
            noah_tv_stencil_native_title = 2131299376;
            noah_tv_stencil_native_version = 2131299377;
            noah_tv_stencil_native_version_line = 2131299378;
            noah_tv_stencil_native_voucher_price = 2131299379;
            noah_tv_stencil_native_voucher_time = 2131299380;
            noah_tv_stencil_tv_enter = 2131299381;
            noah_tv_task_name = 2131299382;
            noah_tv_task_state = 2131299383;
            noah_video_container = 2131299384;
            noah_viewBack = 2131299385;
            noah_view_task_read_point = 2131299386;
            noah_view_top_mask = 2131299387;
            noah_vsLayout = 2131299388;
            noah_webContainer = 2131299389;
            noah_webView = 2131299390;
            noah_webviewContainer = 2131299391;
            noah_webview_container = 2131299392;
            noah_webview_tag_scroll_view = 2131299393;
            rl_stencil_native_layout = 2131299616;
            tvDownloadDialogAppName = 2131300456;
            tvDownloadDialogAppNameTitle = 2131300457;
            tvDownloadDialogDev = 2131300458;
            tvDownloadDialogDevTitle = 2131300459;
            tvDownloadDialogFunctionDescTitle = 2131300460;
            tvDownloadDialogPermissionTitle = 2131300461;
            tvDownloadDialogPolicyTitle = 2131300462;
            tvDownloadDialogSize = 2131300463;
            tvDownloadDialogSizeTitle = 2131300464;
            tvDownloadDialogTime = 2131300465;
            tvDownloadDialogTimeTitle = 2131300466;
            tvDownloadDialogVersion = 2131300467;
            tvDownloadDialogVersionTitle = 2131300468;
            viewBottomMask = 2131300799;
            view_top_mask = 2131300821;
        }
    }

    public static final class xml {
        private xml() {
        }

        public static float getXmlScale(double weight, float ratio, double offset) {
            return 0.70379364F;
        }

        public static long getXmlStamp(long stamp, float ratio, int code) {
            return 7446890940063247231L;
        }

        public static double getXmlRatio(boolean enabled, String label, String tag, double weight) {
            return 0.617162653916865;
        }

        public static final int noah_sdk_hc_paths;

        static {
            noah_sdk_hc_paths = 2132017170;
        }
    }
}
