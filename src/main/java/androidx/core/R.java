package androidx.core;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130837543;
        public static final int font = 2130837633;
        public static final int fontProviderAuthority = 2130837635;
        public static final int fontProviderCerts = 2130837636;
        public static final int fontProviderFetchStrategy = 2130837637;
        public static final int fontProviderFetchTimeout = 2130837638;
        public static final int fontProviderPackage = 2130837639;
        public static final int fontProviderQuery = 2130837640;
        public static final int fontStyle = 2130837641;
        public static final int fontVariationSettings = 2130837642;
        public static final int fontWeight = 2130837643;
        public static final int ttcIndex = 2130837848;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968683;
        public static final int notification_icon_bg_color = 2130968684;
        public static final int ripple_material_light = 2130968695;
        public static final int secondary_text_default_material_light = 2130968697;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034189;
        public static final int compat_button_inset_vertical_material = 2131034190;
        public static final int compat_button_padding_horizontal_material = 2131034191;
        public static final int compat_button_padding_vertical_material = 2131034192;
        public static final int compat_control_corner_material = 2131034193;
        public static final int compat_notification_large_icon_max_height = 2131034194;
        public static final int compat_notification_large_icon_max_width = 2131034195;
        public static final int notification_action_icon_size = 2131034249;
        public static final int notification_action_text_size = 2131034250;
        public static final int notification_big_circle_margin = 2131034251;
        public static final int notification_content_margin_start = 2131034252;
        public static final int notification_large_icon_height = 2131034253;
        public static final int notification_large_icon_width = 2131034254;
        public static final int notification_main_column_padding_top = 2131034255;
        public static final int notification_media_narrow_margin = 2131034256;
        public static final int notification_right_icon_size = 2131034257;
        public static final int notification_right_side_padding_top = 2131034258;
        public static final int notification_small_icon_background_padding = 2131034259;
        public static final int notification_small_icon_size_as_large = 2131034260;
        public static final int notification_subtext_size = 2131034261;
        public static final int notification_top_pad = 2131034262;
        public static final int notification_top_pad_large_text = 2131034263;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131100011;
        public static final int notification_bg = 2131100012;
        public static final int notification_bg_low = 2131100013;
        public static final int notification_bg_low_normal = 2131100014;
        public static final int notification_bg_low_pressed = 2131100015;
        public static final int notification_bg_normal = 2131100016;
        public static final int notification_bg_normal_pressed = 2131100017;
        public static final int notification_icon_background = 2131100018;
        public static final int notification_template_icon_bg = 2131100019;
        public static final int notification_template_icon_low_bg = 2131100020;
        public static final int notification_tile_bg = 2131100021;
        public static final int notify_panel_notification_icon_bg = 2131100022;

        private drawable() {
        }
    }

    public static final class id {
        public static final int async = 2131165220;
        public static final int blocking = 2131165226;
        public static final int forever = 2131165304;
        public static final int icon_group = 2131165312;
        public static final int italic = 2131165322;
        public static final int normal = 2131165582;
        public static final int action_container = 2131165199;
        public static final int action_divider = 2131165201;
        public static final int action_image = 2131165202;
        public static final int action_text = 2131165208;
        public static final int actions = 2131165209;
        public static final int chronometer = 2131165246;
        public static final int icon = 2131165311;
        public static final int info = 2131165318;
        public static final int line1 = 2131165350;
        public static final int line3 = 2131165351;
        public static final int notification_background = 2131165583;
        public static final int notification_main_column = 2131165584;
        public static final int notification_main_column_container = 2131165585;
        public static final int right_icon = 2131165621;
        public static final int right_side = 2131165622;
        public static final int tag_transition_group = 2131165661;
        public static final int tag_unhandled_key_event_manager = 2131165662;
        public static final int tag_unhandled_key_listeners = 2131165663;
        public static final int text = 2131165665;
        public static final int text2 = 2131165666;
        public static final int time = 2131165669;
        public static final int title = 2131165671;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230725;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131296425;
        public static final int notification_action_tombstone = 2131296426;
        public static final int notification_template_custom_big = 2131296433;
        public static final int notification_template_icon_group = 2131296434;
        public static final int notification_template_part_chronometer = 2131296438;
        public static final int notification_template_part_time = 2131296439;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131361889;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131427575;
        public static final int TextAppearance_Compat_Notification_Info = 2131427576;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427578;
        public static final int TextAppearance_Compat_Notification_Time = 2131427581;
        public static final int TextAppearance_Compat_Notification_Title = 2131427583;
        public static final int Widget_Compat_NotificationActionContainer = 2131427694;
        public static final int Widget_Compat_NotificationActionText = 2131427695;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {
            0x010101a5, 0x0101031f, 0x7f020027
        };

        public static final int ColorStateListItem_alpha = 2;

        public static final int ColorStateListItem_android_alpha = 1;

        public static final int ColorStateListItem_android_color = 0;

        public static final int[] FontFamily = {
            0x7f020083, 0x7f020084, 0x7f020085, 0x7f020086,
            0x7f020087, 0x7f020088
        };

        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f020081, 0x7f020089, 0x7f02008a,
            0x7f02008b, 0x7f020158
        };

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

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] GradientColor = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
            0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
            0x01010510, 0x01010511, 0x01010512, 0x01010513
        };

        public static final int[] GradientColorItem = {
            0x010101a5, 0x01010514
        };

        public static final int GradientColorItem_android_color = 0;

        public static final int GradientColorItem_android_offset = 1;

        public static final int GradientColor_android_centerColor = 7;

        public static final int GradientColor_android_centerX = 3;

        public static final int GradientColor_android_centerY = 4;

        public static final int GradientColor_android_endColor = 1;

        public static final int GradientColor_android_endX = 10;

        public static final int GradientColor_android_endY = 11;

        public static final int GradientColor_android_gradientRadius = 5;

        public static final int GradientColor_android_startColor = 0;

        public static final int GradientColor_android_startX = 8;

        public static final int GradientColor_android_startY = 9;

        public static final int GradientColor_android_tileMode = 6;

        public static final int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
