package androidx.room.rxjava2;

public final class R {

  private R() {
  }

  public static final class attr {
    public static final int font = 2130968906;
    public static final int fontProviderAuthority = 2130968909;
    public static final int fontProviderCerts = 2130968910;
    public static final int fontProviderFetchStrategy = 2130968911;
    public static final int fontProviderFetchTimeout = 2130968912;
    public static final int fontProviderPackage = 2130968913;
    public static final int fontProviderQuery = 2130968914;
    public static final int fontStyle = 2130968915;
    public static final int fontVariationSettings = 2130968916;
    public static final int fontWeight = 2130968917;
    public static final int ttcIndex = 2130969355;

    private attr() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099873;
    public static final int notification_icon_bg_color = 2131099874;
    public static final int ripple_material_light = 2131099891;
    public static final int secondary_text_default_material_light = 2131099893;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165274;
    public static final int compat_button_inset_vertical_material = 2131165275;
    public static final int compat_button_padding_horizontal_material = 2131165276;
    public static final int compat_button_padding_vertical_material = 2131165277;
    public static final int compat_control_corner_material = 2131165278;
    public static final int compat_notification_large_icon_max_height = 2131165279;
    public static final int compat_notification_large_icon_max_width = 2131165280;
    public static final int notification_action_icon_size = 2131165492;
    public static final int notification_action_text_size = 2131165493;
    public static final int notification_big_circle_margin = 2131165494;
    public static final int notification_content_margin_start = 2131165495;
    public static final int notification_large_icon_height = 2131165496;
    public static final int notification_large_icon_width = 2131165497;
    public static final int notification_main_column_padding_top = 2131165498;
    public static final int notification_media_narrow_margin = 2131165499;
    public static final int notification_right_icon_size = 2131165500;
    public static final int notification_right_side_padding_top = 2131165501;
    public static final int notification_small_icon_background_padding = 2131165502;
    public static final int notification_small_icon_size_as_large = 2131165503;
    public static final int notification_subtext_size = 2131165504;
    public static final int notification_top_pad = 2131165505;
    public static final int notification_top_pad_large_text = 2131165506;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231017;
    public static final int notification_bg = 2131231018;
    public static final int notification_bg_low = 2131231019;
    public static final int notification_bg_low_normal = 2131231020;
    public static final int notification_bg_low_pressed = 2131231021;
    public static final int notification_bg_normal = 2131231022;
    public static final int notification_bg_normal_pressed = 2131231023;
    public static final int notification_icon_background = 2131231024;
    public static final int notification_template_icon_bg = 2131231025;
    public static final int notification_template_icon_low_bg = 2131231026;
    public static final int notification_tile_bg = 2131231027;
    public static final int notify_panel_notification_icon_bg = 2131231028;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_container = 2131296311;
    public static final int action_divider = 2131296315;
    public static final int action_image = 2131296316;
    public static final int action_text = 2131296325;
    public static final int actions = 2131296326;
    public static final int async = 2131296365;
    public static final int blocking = 2131296373;
    public static final int chronometer = 2131296402;
    public static final int forever = 2131296513;
    public static final int icon = 2131296532;
    public static final int icon_group = 2131296534;
    public static final int info = 2131296556;
    public static final int italic = 2131296560;
    public static final int line1 = 2131296573;
    public static final int line3 = 2131296574;
    public static final int normal = 2131296643;
    public static final int notification_background = 2131296644;
    public static final int notification_main_column = 2131296645;
    public static final int notification_main_column_container = 2131296646;
    public static final int right_icon = 2131296722;
    public static final int right_side = 2131296723;
    public static final int tag_transition_group = 2131296788;
    public static final int text = 2131296791;
    public static final int text2 = 2131296792;
    public static final int time = 2131296817;
    public static final int title = 2131296818;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361810;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131492982;
    public static final int notification_action_tombstone = 2131492983;
    public static final int notification_template_custom_big = 2131492990;
    public static final int notification_template_icon_group = 2131492991;
    public static final int notification_template_part_chronometer = 2131492995;
    public static final int notification_template_part_time = 2131492996;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131755172;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131820941;
    public static final int TextAppearance_Compat_Notification_Info = 2131820942;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820944;
    public static final int TextAppearance_Compat_Notification_Time = 2131820947;
    public static final int TextAppearance_Compat_Notification_Title = 2131820949;
    public static final int Widget_Compat_NotificationActionContainer = 2131821167;
    public static final int Widget_Compat_NotificationActionText = 2131821168;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] FontFamily = new int[] {
        2130968909,
        2130968910,
        2130968911,
        2130968912,
        2130968913,
        2130968914
    };

    public static final int[] FontFamilyFont = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968906,
        2130968915,
        2130968916,
        2130968917,
        2130969355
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

    private styleable() {
    }
  }
}
