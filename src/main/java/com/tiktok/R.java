package com.tiktok;

public final class R {
    private R() { }

    public static final class attr {
        public static int alpha = 2130968623;
        public static int buttonSize = 2130968651;
        public static int circleCrop = 2130968669;
        public static int colorScheme = 2130968685;
        public static int font = 2130968767;
        public static int fontProviderAuthority = 2130968769;
        public static int fontProviderCerts = 2130968770;
        public static int fontProviderFetchStrategy = 2130968772;
        public static int fontProviderFetchTimeout = 2130968773;
        public static int fontProviderPackage = 2130968774;
        public static int fontProviderQuery = 2130968775;
        public static int fontStyle = 2130968777;
        public static int fontVariationSettings = 2130968778;
        public static int fontWeight = 2130968779;
        public static int imageAspectRatio = 2130968792;
        public static int imageAspectRatioAdjust = 2130968793;
        public static int scopeUris = 2130968883;
        public static int ttcIndex = 2130968981;
        private attr() { }
    }

    public static final class color {
        public static int common_google_signin_btn_text_dark = 2131099713;
        public static int common_google_signin_btn_text_dark_default = 2131099714;
        public static int common_google_signin_btn_text_dark_disabled = 2131099715;
        public static int common_google_signin_btn_text_dark_focused = 2131099716;
        public static int common_google_signin_btn_text_dark_pressed = 2131099717;
        public static int common_google_signin_btn_text_light = 2131099718;

        public static int common_google_signin_btn_text_light_default = 2131099719;
        public static int common_google_signin_btn_text_light_disabled = 2131099720;
        public static int common_google_signin_btn_text_light_focused = 2131099721;
        public static int common_google_signin_btn_text_light_pressed = 2131099722;
        public static int common_google_signin_btn_tint = 2131099723;
        public static int notification_action_color_filter = 2131099746;
        public static int notification_icon_bg_color = 2131099747;
        public static int ripple_material_light = 2131099759;
        public static int secondary_text_default_material_light = 2131099761;
        private color() { }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165286;
        public static int compat_button_inset_vertical_material = 2131165287;
        public static int compat_button_padding_horizontal_material = 2131165288;

        public static int compat_button_padding_vertical_material = 2131165289;
        public static int compat_control_corner_material = 2131165290;
        public static int compat_notification_large_icon_max_height = 2131165291;
        public static int compat_notification_large_icon_max_width = 2131165292;
        public static int notification_action_icon_size = 2131165309;
        public static int notification_action_text_size = 2131165310;
        public static int notification_big_circle_margin = 2131165311;
        public static int notification_content_margin_start = 2131165312;
        public static int notification_large_icon_height = 2131165313;
        public static int notification_large_icon_width = 2131165314;
        public static int notification_main_column_padding_top = 2131165315;

        public static int notification_media_narrow_margin = 2131165316;
        public static int notification_right_icon_size = 2131165317;
        public static int notification_right_side_padding_top = 2131165318;
        public static int notification_small_icon_background_padding = 2131165319;
        public static int notification_small_icon_size_as_large = 2131165320;
        public static int notification_subtext_size = 2131165321;
        public static int notification_top_pad = 2131165322;
        public static int notification_top_pad_large_text = 2131165323;
        private dimen() { }
    }

    public static final class drawable {
        public static int common_full_open_on_phone = 2131230831;
        public static int common_google_signin_btn_icon_dark = 2131230832;
        public static int common_google_signin_btn_icon_dark_focused = 2131230833;
        public static int common_google_signin_btn_icon_dark_normal = 2131230834;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131230835;
        public static int common_google_signin_btn_icon_disabled = 2131230836;
        public static int common_google_signin_btn_icon_light = 2131230837;

        public static int common_google_signin_btn_icon_light_focused = 2131230838;
        public static int common_google_signin_btn_icon_light_normal = 2131230839;
        public static int common_google_signin_btn_icon_light_normal_background = 2131230840;
        public static int common_google_signin_btn_text_dark = 2131230841;
        public static int common_google_signin_btn_text_dark_focused = 2131230842;
        public static int common_google_signin_btn_text_dark_normal = 2131230843;
        public static int common_google_signin_btn_text_dark_normal_background = 2131230844;
        public static int common_google_signin_btn_text_disabled = 2131230845;
        public static int common_google_signin_btn_text_light = 2131230846;
        public static int common_google_signin_btn_text_light_focused = 2131230847;
        public static int common_google_signin_btn_text_light_normal = 2131230848;
        public static int common_google_signin_btn_text_light_normal_background = 2131230849;
        public static int googleg_disabled_color_18 = 2131230855;
        public static int googleg_standard_color_18 = 2131230856;
        public static int notification_action_background = 2131230868;
        public static int notification_bg = 2131230869;
        public static int notification_bg_low = 2131230870;

        public static int notification_bg_low_normal = 2131230871;
        public static int notification_bg_low_pressed = 2131230872;
        public static int notification_bg_normal = 2131230873;
        public static int notification_bg_normal_pressed = 2131230874;
        public static int notification_icon_background = 2131230875;
        public static int notification_template_icon_bg = 2131230877;
        public static int notification_template_icon_low_bg = 2131230878;
        public static int notification_tile_bg = 2131230879;
        public static int notify_panel_notification_icon_bg = 2131230880;
        private drawable() { }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131296262;
        public static int accessibility_custom_action_0 = 2131296263;

        public static int accessibility_custom_action_1 = 2131296264;
        public static int accessibility_custom_action_10 = 2131296265;
        public static int accessibility_custom_action_11 = 2131296266;
        public static int accessibility_custom_action_12 = 2131296267;
        public static int accessibility_custom_action_13 = 2131296268;
        public static int accessibility_custom_action_14 = 2131296269;

        public static int accessibility_custom_action_15 = 2131296270;
        public static int accessibility_custom_action_16 = 2131296271;

        public static int accessibility_custom_action_17 = 2131296272;
        public static int accessibility_custom_action_18 = 2131296273;
        public static int accessibility_custom_action_19 = 2131296274;

        public static int accessibility_custom_action_2 = 2131296275;
        public static int accessibility_custom_action_20 = 2131296276;
        public static int accessibility_custom_action_21 = 2131296277;

        public static int accessibility_custom_action_22 = 2131296278;
        public static int accessibility_custom_action_23 = 2131296279;
        public static int accessibility_custom_action_24 = 2131296280;
        public static int accessibility_custom_action_25 = 2131296281;
        public static int accessibility_custom_action_26 = 2131296282;
        public static int accessibility_custom_action_27 = 2131296283;
        public static int accessibility_custom_action_28 = 2131296284;
        public static int accessibility_custom_action_29 = 2131296285;
        public static int accessibility_custom_action_3 = 2131296286;
        public static int accessibility_custom_action_30 = 2131296287;

        public static int accessibility_custom_action_31 = 2131296288;

        public static int accessibility_custom_action_4 = 2131296289;
        public static int accessibility_custom_action_5 = 2131296290;
        public static int accessibility_custom_action_6 = 2131296291;
        public static int accessibility_custom_action_7 = 2131296292;
        public static int accessibility_custom_action_8 = 2131296293;
        public static int accessibility_custom_action_9 = 2131296294;

        public static int action_container = 2131296303;
        public static int action_divider = 2131296305;
        public static int action_image = 2131296306;
        public static int action_text = 2131296312;
        public static int actions = 2131296313;
        public static int adjust_height = 2131296317;
        public static int adjust_width = 2131296318;
        public static int async = 2131296326;
        public static int auto = 2131296327;

        public static int blocking = 2131296330;
        public static int chronometer = 2131296348;
        public static int dark = 2131296367;

        public static int dialog_button = 2131296370;
        public static int forever = 2131296386;
        public static int icon = 2131296394;
        public static int icon_group = 2131296396;
        public static int icon_only = 2131296397;
        public static int info = 2131296400;
        public static int italic = 2131296402;
        public static int light = 2131296406;
        public static int line1 = 2131296407;
        public static int line3 = 2131296408;

        public static int none = 2131296420;
        public static int normal = 2131296421;
        public static int notification_background = 2131296422;
        public static int notification_main_column = 2131296423;
        public static int notification_main_column_container = 2131296424;
        public static int right_icon = 2131296441;
        public static int right_side = 2131296442;
        public static int standard = 2131296488;
        public static int tag_accessibility_actions = 2131296495;
        public static int tag_accessibility_clickable_spans = 2131296496;
        public static int tag_accessibility_heading = 2131296497;
        public static int tag_accessibility_pane_title = 2131296498;
        public static int tag_screen_reader_focusable = 2131296503;
        public static int tag_transition_group = 2131296506;
        public static int tag_unhandled_key_event_manager = 2131296507;
        public static int tag_unhandled_key_listeners = 2131296508;
        public static int text = 2131296510;
        public static int text2 = 2131296511;
        public static int time = 2131296514;
        public static int title = 2131296515;
        public static int view_tree_lifecycle_owner = 2131296532;
        public static int view_tree_saved_state_registry_owner = 2131296534;
        public static int view_tree_view_model_store_owner = 2131296535;
        public static int wide = 2131296537;
        private id() { }
    }

    public static final class integer {
        public static int google_play_services_version = 2131361797;
        public static int status_bar_notification_info_maxnum = 2131361800;
        private integer() { }
    }

    public static final class layout {
        public static int custom_dialog = 2131492899;
        public static int notification_action = 2131492905;
        public static int notification_action_tombstone = 2131492906;
        public static int notification_template_custom_big = 2131492913;
        public static int notification_template_icon_group = 2131492914;

        public static int notification_template_part_chronometer = 2131492918;
        public static int notification_template_part_time = 2131492919;
        private layout() { }
    }

    public static final class raw {
        public static int com_android_billingclient_heterodyne_info = 2131623936;
        public static int com_android_billingclient_registration_info = 2131623937;
        private raw() { }
    }

    public static final class string {
        public static int common_google_play_services_enable_button = 2131689533;
        public static int common_google_play_services_enable_text = 2131689534;

        public static int common_google_play_services_enable_title = 2131689535;
        public static int common_google_play_services_install_button = 2131689536;
        public static int common_google_play_services_install_text = 2131689537;
        public static int common_google_play_services_install_title = 2131689538;
        public static int common_google_play_services_notification_channel_name = 2131689539;
        public static int common_google_play_services_notification_ticker = 2131689540;
        public static int common_google_play_services_unknown_issue = 2131689541;

        public static int common_google_play_services_unsupported_text = 2131689542;
        public static int common_google_play_services_update_button = 2131689543;
        public static int common_google_play_services_update_text = 2131689544;
        public static int common_google_play_services_update_title = 2131689545;
        public static int common_google_play_services_updating_text = 2131689546;
        public static int common_google_play_services_wear_update_text = 2131689547;
        public static int common_open_on_phone = 2131689548;

        public static int common_signin_button_text = 2131689549;
        public static int common_signin_button_text_long = 2131689550;
        public static int status_bar_notification_info_overflow = 2131689592;
        private string() { }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131755289;
        public static int TextAppearance_Compat_Notification_Info = 2131755290;
        public static int TextAppearance_Compat_Notification_Line2 = 2131755292;
        public static int TextAppearance_Compat_Notification_Time = 2131755295;
        public static int TextAppearance_Compat_Notification_Title = 2131755297;
        public static int Widget_Compat_NotificationActionContainer = 2131755411;
        public static int Widget_Compat_NotificationActionText = 2131755412;
        private style() { }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;

        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;

        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFallbackQuery = 2;

        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;

        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;

        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;

        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        private styleable() { }

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968623, 2130968803};

        public static int[] FontFamily = {2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968767, 2130968777, 2130968778, 2130968779, 2130968981};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static int[] GradientColorItem = {16843173, 16844052};
        public static int[] LoadingImageView = {2130968669, 2130968792, 2130968793};
        public static int[] SignInButton = {2130968651, 2130968685, 2130968883};
    }

    public static final class xml {
        public static int com_android_billingclient_phenotype = 2131886083;
        private xml() { }
    }
}
