package com.renbenix.sdk;

public final class R {

    private R() {
    }

    public static final class xml {
        public static final int epa_file_paths = 2131689472;

        private xml() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130837629, 2130837630, 2130837631, 2130837632, 2130837633, 2130837634};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837627, 2130837635, 2130837636, 2130837637, 2130837769};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    public static final class style {
        public static final int Style_CallBack = 2131558591;
        public static final int TextAppearance_Compat_Notification = 2131558640;
        public static final int TextAppearance_Compat_Notification_Info = 2131558641;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558642;
        public static final int TextAppearance_Compat_Notification_Time = 2131558643;
        public static final int TextAppearance_Compat_Notification_Title = 2131558644;
        public static final int Widget_Compat_NotificationActionContainer = 2131558751;
        public static final int Widget_Compat_NotificationActionText = 2131558752;

        private style() {
        }
    }

    public static final class string {
        public static final int epa_h5_title = 2131492892;
        public static final int renbenix_generic_server_error = 2131492898;
        public static final int renbenix_netWorkTimeOut = 2131492899;
        public static final int renbenix_network_response_parse_error = 2131492900;
        public static final int renbenix_networkerror = 2131492901;
        public static final int renbenix_no_internet = 2131492902;
        public static final int renbenix_no_network = 2131492903;
        public static final int renbenix_selectmode_tip1 = 2131492904;
        public static final int renbenix_selectmode_tip2 = 2131492905;
        public static final int renbenix_slow_network_speed = 2131492906;
        public static final int status_bar_notification_info_overflow = 2131492907;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131361824;
        public static final int notification_action_tombstone = 2131361825;
        public static final int notification_template_custom_big = 2131361826;
        public static final int notification_template_icon_group = 2131361827;
        public static final int notification_template_part_chronometer = 2131361828;
        public static final int notification_template_part_time = 2131361829;
        public static final int renbenix_activity_paymode = 2131361836;
        public static final int renbenix_activity_title = 2131361837;
        public static final int renbenix_activity_wap = 2131361838;
        public static final int renbenix_dialog_progress = 2131361839;

        private layout() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230722;
        public static final int status_bar_notification_info_maxnum = 2131230724;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131165230;
        public static final int action_divider = 2131165232;
        public static final int action_image = 2131165233;
        public static final int action_text = 2131165239;
        public static final int actions = 2131165241;
        public static final int async = 2131165246;
        public static final int blocking = 2131165255;
        public static final int btn_back = 2131165257;
        public static final int btn_close = 2131165258;
        public static final int btn_download = 2131165259;
        public static final int btn_wap = 2131165260;
        public static final int chronometer = 2131165265;
        public static final int forever = 2131165279;
        public static final int icon = 2131165285;
        public static final int icon_group = 2131165286;
        public static final int info = 2131165291;
        public static final int italic = 2131165292;
        public static final int line1 = 2131165294;
        public static final int line3 = 2131165295;
        public static final int normal = 2131165303;
        public static final int notification_background = 2131165304;
        public static final int notification_main_column = 2131165305;
        public static final int notification_main_column_container = 2131165306;
        public static final int pay_webview = 2131165310;
        public static final int progress_txt = 2131165314;
        public static final int right_icon = 2131165349;
        public static final int right_side = 2131165350;
        public static final int tag_transition_group = 2131165384;
        public static final int text = 2131165387;
        public static final int text2 = 2131165388;
        public static final int time = 2131165391;
        public static final int title = 2131165392;
        public static final int title_txt = 2131165395;
        public static final int tv_tip = 2131165399;
        public static final int tv_tip_title = 2131165400;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131099750;
        public static final int notification_bg = 2131099751;
        public static final int notification_bg_low = 2131099752;
        public static final int notification_bg_low_normal = 2131099753;
        public static final int notification_bg_low_pressed = 2131099754;
        public static final int notification_bg_normal = 2131099755;
        public static final int notification_bg_normal_pressed = 2131099756;
        public static final int notification_icon_background = 2131099757;
        public static final int notification_template_icon_bg = 2131099758;
        public static final int notification_template_icon_low_bg = 2131099759;
        public static final int notification_tile_bg = 2131099760;
        public static final int notify_panel_notification_icon_bg = 2131099761;
        public static final int renbenix_back_icon = 2131099762;
        public static final int renbenix_blue_btn = 2131099763;
        public static final int renbenix_close_icon = 2131099764;
        public static final int renbenix_load_progressbar = 2131099765;
        public static final int renbenix_tip_icon = 2131099766;
        public static final int renbenix_white_btn = 2131099767;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034190;
        public static final int compat_button_inset_vertical_material = 2131034191;
        public static final int compat_button_padding_horizontal_material = 2131034192;
        public static final int compat_button_padding_vertical_material = 2131034193;
        public static final int compat_control_corner_material = 2131034194;
        public static final int notification_action_icon_size = 2131034206;
        public static final int notification_action_text_size = 2131034207;
        public static final int notification_big_circle_margin = 2131034208;
        public static final int notification_content_margin_start = 2131034209;
        public static final int notification_large_icon_height = 2131034210;
        public static final int notification_large_icon_width = 2131034211;
        public static final int notification_main_column_padding_top = 2131034212;
        public static final int notification_media_narrow_margin = 2131034213;
        public static final int notification_right_icon_size = 2131034214;
        public static final int notification_right_side_padding_top = 2131034215;
        public static final int notification_small_icon_background_padding = 2131034216;
        public static final int notification_small_icon_size_as_large = 2131034217;
        public static final int notification_subtext_size = 2131034218;
        public static final int notification_top_pad = 2131034219;
        public static final int notification_top_pad_large_text = 2131034220;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968636;
        public static final int notification_icon_bg_color = 2130968637;
        public static final int primary_text_default_material_dark = 2130968642;
        public static final int ripple_material_light = 2130968647;
        public static final int secondary_text_default_material_dark = 2130968648;
        public static final int secondary_text_default_material_light = 2130968649;
        public static final int renbenix_callback_transparent = 2130968652;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130837627;
        public static final int fontProviderAuthority = 2130837629;
        public static final int fontProviderCerts = 2130837630;
        public static final int fontProviderFetchStrategy = 2130837631;
        public static final int fontProviderFetchTimeout = 2130837632;
        public static final int fontProviderPackage = 2130837633;
        public static final int fontProviderQuery = 2130837634;
        public static final int fontStyle = 2130837635;
        public static final int fontWeight = 2130837637;

        private attr() {
        }
    }
}
