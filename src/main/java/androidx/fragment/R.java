package androidx.fragment;

/**
 * Master class that holds resource identifiers for all of the fragment library's resources.
 */
public final class R {
  private R() {}

  /**
   * Inner class that holds resource identifiers for the animator resources.
   */
  public static final class animator {
    public static int fragment_open_enter = 0x7f020007;
    public static int fragment_open_exit = 0x7f020008;
    public static int fragment_close_enter = 0x7f020003;
    public static int fragment_close_exit = 0x7f020004;
    public static int fragment_fade_enter = 0x7f020005;
    public static int fragment_fade_exit = 0x7f020006;

    private animator() {}
  }

  /**
   * Inner class that holds resource identifiers for the anim resources.
   */
  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 0x7f01001c;

    private anim() {}
  }

  /**
   * Inner class that holds resource identifiers for the id resources.
   */
  public static final class id {
    public static int special_effects_controller_view_tag = 0x7f08018e;
    public static int visible_removing_fragment_view_tag = 0x7f0801e4;
    public static int fragment_container_view_tag = 0x7f0800c7;
    public static int accessibility_action_clickable_span = 0x7f080010;
    public static int accessibility_custom_action_0 = 0x7f080011;
    public static int accessibility_custom_action_1 = 0x7f080012;
    public static int accessibility_custom_action_10 = 0x7f080013;
    public static int accessibility_custom_action_11 = 0x7f080014;
    public static int accessibility_custom_action_12 = 0x7f080015;
    public static int accessibility_custom_action_13 = 0x7f080016;
    public static int accessibility_custom_action_14 = 0x7f080017;
    public static int accessibility_custom_action_15 = 0x7f080018;
    public static int accessibility_custom_action_16 = 0x7f080019;
    public static int accessibility_custom_action_17 = 0x7f08001a;
    public static int accessibility_custom_action_18 = 0x7f08001b;
    public static int accessibility_custom_action_19 = 0x7f08001c;
    public static int accessibility_custom_action_2 = 0x7f08001d;
    public static int accessibility_custom_action_20 = 0x7f08001e;
    public static int accessibility_custom_action_21 = 0x7f08001f;
    public static int accessibility_custom_action_22 = 0x7f080020;
    public static int accessibility_custom_action_23 = 0x7f080021;
    public static int accessibility_custom_action_24 = 0x7f080022;
    public static int accessibility_custom_action_25 = 0x7f080023;
    public static int accessibility_custom_action_26 = 0x7f080024;
    public static int accessibility_custom_action_27 = 0x7f080025;
    public static int accessibility_custom_action_28 = 0x7f080026;
    public static int accessibility_custom_action_29 = 0x7f080027;
    public static int accessibility_custom_action_3 = 0x7f080028;
    public static int accessibility_custom_action_30 = 0x7f080029;
    public static int accessibility_custom_action_31 = 0x7f08002a;
    public static int accessibility_custom_action_4 = 0x7f08002b;
    public static int accessibility_custom_action_5 = 0x7f08002c;
    public static int accessibility_custom_action_6 = 0x7f08002d;
    public static int accessibility_custom_action_7 = 0x7f08002e;
    public static int accessibility_custom_action_8 = 0x7f08002f;
    public static int accessibility_custom_action_9 = 0x7f080030;
    public static int action_container = 0x7f08003b;
    public static int action_divider = 0x7f08003d;
    public static int action_image = 0x7f08003e;
    public static int action_text = 0x7f080044;
    public static int actions = 0x7f080045;
    public static int async = 0x7f080053;
    public static int blocking = 0x7f08005e;
    public static int chronometer = 0x7f080077;
    public static int dialog_button = 0x7f08009e;
    public static int forever = 0x7f0800c6;
    public static int icon = 0x7f0800da;
    public static int icon_group = 0x7f0800db;
    public static int info = 0x7f0800e2;
    public static int italic = 0x7f0800e5;
    public static int line1 = 0x7f0800f2;
    public static int line3 = 0x7f0800f3;
    public static int normal = 0x7f08013e;
    public static int notification_background = 0x7f080140;
    public static int notification_main_column = 0x7f080141;
    public static int notification_main_column_container = 0x7f080142;
    public static int right_icon = 0x7f08015f;
    public static int right_side = 0x7f080160;
    public static int tag_accessibility_actions = 0x7f0801a6;
    public static int tag_accessibility_clickable_spans = 0x7f0801a7;
    public static int tag_accessibility_heading = 0x7f0801a8;
    public static int tag_accessibility_pane_title = 0x7f0801a9;
    public static int tag_screen_reader_focusable = 0x7f0801ad;
    public static int tag_transition_group = 0x7f0801af;
    public static int tag_unhandled_key_event_manager = 0x7f0801b0;
    public static int tag_unhandled_key_listeners = 0x7f0801b1;
    public static int text = 0x7f0801b7;
    public static int text2 = 0x7f0801b8;
    public static int time = 0x7f0801c7;
    public static int title = 0x7f0801c8;
    public static int view_tree_lifecycle_owner = 0x7f0801e0;
    public static int view_tree_saved_state_registry_owner = 0x7f0801e1;
    public static int view_tree_view_model_store_owner = 0x7f0801e2;

    private id() {}
  }

  /**
   * Inner class that holds resource identifiers for the attr resources.
   */
  public static final class attr {
    public static int font = 0x7f0301b7;
    public static int fontProviderAuthority = 0x7f0301b9;
    public static int fontProviderCerts = 0x7f0301ba;
    public static int fontProviderFetchStrategy = 0x7f0301bb;
    public static int fontProviderFetchTimeout = 0x7f0301bc;
    public static int fontProviderPackage = 0x7f0301bd;
    public static int fontProviderQuery = 0x7f0301be;
    public static int fontStyle = 0x7f0301c0;
    public static int fontVariationSettings = 0x7f0301c1;
    public static int fontWeight = 0x7f0301c2;
    public static int alpha = 0x7f03002c;
    public static int ttcIndex = 0x7f030427;

    private attr() {}
  }

  /**
   * Inner class that holds resource identifiers for the color resources.
   */
  public static final class color {
    public static int secondary_text_default_material_light = 0x7f05023f;
    public static int ripple_material_light = 0x7f05023d;
    public static int notification_icon_bg_color = 0x7f050232;
    public static int notification_action_color_filter = 0x7f050231;

    private color() {}
  }

  /**
   * Inner class that holds resource identifiers for the drawable resources.
   */
  public static final class drawable {
    public static int notification_action_background = 0x7f07008e;
    public static int notification_bg = 0x7f07008f;
    public static int notification_bg_low = 0x7f070090;
    public static int notification_bg_low_normal = 0x7f070091;
    public static int notification_bg_low_pressed = 0x7f070092;
    public static int notification_bg_normal = 0x7f070093;
    public static int notification_bg_normal_pressed = 0x7f070094;
    public static int notification_icon_background = 0x7f070095;
    public static int notification_template_icon_bg = 0x7f070096;
    public static int notification_template_icon_low_bg = 0x7f070097;
    public static int notification_tile_bg = 0x7f070098;
    public static int notify_panel_notification_icon_bg = 0x7f070099;

    private drawable() {}
  }

  /**
   * Inner class that holds resource identifiers for the integer resources.
   */
  public static final class integer {
    public static int status_bar_notification_info_maxnum = 0x7f09002d;

    private integer() {}
  }

  /**
   * Inner class that holds resource identifiers for the layout resources.
   */
  public static final class layout {
    public static int custom_dialog = 0x7f0b001e;
    public static int notification_action = 0x7f0b005c;
    public static int notification_action_tombstone = 0x7f0b005d;
    public static int notification_template_custom_big = 0x7f0b005e;
    public static int notification_template_icon_group = 0x7f0b005f;
    public static int notification_template_part_chronometer = 0x7f0b0060;
    public static int notification_template_part_time = 0x7f0b0061;

    private layout() {}
  }

  /**
   * Inner class that holds resource identifiers for the String resources.
   */
  public static final class string {
    public static int status_bar_notification_info_overflow = 0x7f100089;

    private string() {}
  }

  /**
   * Inner class that holds resource identifiers for the style resources.
   */
  public static final class style {
    public static int TextAppearance_Compat_Notification = 0x7f1101a3;
    public static int TextAppearance_Compat_Notification_Info = 0x7f1101a4;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1101a5;
    public static int TextAppearance_Compat_Notification_Time = 0x7f1101a6;
    public static int TextAppearance_Compat_Notification_Title = 0x7f1101a7;
    public static int Widget_Compat_NotificationActionContainer = 0x7f1102ea;
    public static int Widget_Compat_NotificationActionText = 0x7f1102eb;

    private style() {}
  }

  /**
   * Inner class that holds resource identifiers for the dimen resources.
   */
  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 0x7f060057;
    public static int compat_button_inset_vertical_material = 0x7f060058;
    public static int compat_button_padding_horizontal_material = 0x7f060059;
    public static int compat_button_padding_vertical_material = 0x7f06005a;
    public static int compat_control_corner_material = 0x7f06005b;
    public static int compat_notification_large_icon_max_height = 0x7f06005c;
    public static int compat_notification_large_icon_max_width = 0x7f06005d;
    public static int notification_small_icon_size_as_large = 0x7f06022e;
    public static int notification_top_pad = 0x7f060230;
    public static int notification_top_pad_large_text = 0x7f060231;
    public static int notification_content_margin_start = 0x7f060226;
    public static int notification_large_icon_height = 0x7f060227;
    public static int notification_large_icon_width = 0x7f060228;
    public static int notification_main_column_padding_top = 0x7f060229;
    public static int notification_media_narrow_margin = 0x7f06022a;
    public static int notification_right_icon_size = 0x7f06022b;
    public static int notification_right_side_padding_top = 0x7f06022c;
    public static int notification_small_icon_background_padding = 0x7f06022d;

    public static int notification_action_text_size = 0x7f060224;
    public static int notification_big_circle_margin = 0x7f060225;
    public static int notification_subtext_size = 0x7f06022f;
    public static int notification_action_icon_size = 0x7f060223;

    private dimen() {}
  }

  /**
   * Inner class that holds resource identifiers for the styleable resources.
   */
  public static final class styleable {
    /**
     * Attributes that can be used with a FontFamily.
     * <p>
     * Includes the following attributes:
     * </p>
     * {@link #FontFamily_fontProviderAuthority fontProviderAuthority}
     * <br>{@link #FontFamily_fontProviderCerts fontProviderCerts}
     * <br>{@link #FontFamily_fontProviderFetchStrategy fontProviderFetchStrategy}
     * <br>{@link #FontFamily_fontProviderFetchTimeout fontProviderFetchTimeout}
     * <br>{@link #FontFamily_fontProviderPackage fontProviderPackage}
     * <br>{@link #FontFamily_fontProviderQuery fontProviderQuery}
     * <br>{@link #FontFamily_fontProviderSystemFontFamily fontProviderSystemFontFamily}
     * <br>
     *
     * @see #FontFamily_fontProviderAuthority
     * @see #FontFamily_fontProviderCerts
     * @see #FontFamily_fontProviderFetchStrategy
     * @see #FontFamily_fontProviderFetchTimeout
     * @see #FontFamily_fontProviderPackage
     * @see #FontFamily_fontProviderQuery
     * @see #FontFamily_fontProviderSystemFontFamily
     */
    public static int[] FontFamily = {
            0x7f0301b9, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc,
            0x7f0301bd, 0x7f0301be, 0x7f0301bf
    };
    public static int[] ColorStateListItem = {
            android.R.attr.color,
            android.R.attr.alpha, android.R.attr.lStar,
            0x7f03002c, 0x7f03021b
    };

    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_lStar = 4;
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFetchStrategy = 2;
    public static int FontFamily_fontProviderFetchTimeout = 3;
    public static int FontFamily_fontProviderPackage = 4;
    public static int FontFamily_fontProviderQuery = 5;
    public static int FontFamily_fontProviderSystemFontFamily = 6;

    /**
     * Attributes that can be used with a FontFamilyFont.
     * <p>
     * Includes the following attributes:
     * </p>
     * {@link #FontFamilyFont_android_font android:font}
     * <br>{@link #FontFamilyFont_android_fontStyle android:fontStyle}
     * <br>{@link #FontFamilyFont_android_fontVariationSettings android:fontVariationSettings}
     * <br>{@link #FontFamilyFont_android_fontWeight android:fontWeight}
     * <br>{@link #FontFamilyFont_android_ttcIndex android:ttcIndex}
     * <br>{@link #FontFamilyFont_font font}
     * <br>{@link #FontFamilyFont_fontStyle fontStyle}
     * <br>{@link #FontFamilyFont_fontVariationSettings fontVariationSettings}
     * <br>{@link #FontFamilyFont_fontWeight fontWeight}
     * <br>{@link #FontFamilyFont_ttcIndex ttcIndex}
     * <br>
     *
     * @see #FontFamilyFont_android_font
     * @see #FontFamilyFont_android_fontStyle
     * @see #FontFamilyFont_android_fontVariationSettings
     * @see #FontFamilyFont_android_fontWeight
     * @see #FontFamilyFont_android_ttcIndex
     * @see #FontFamilyFont_font
     * @see #FontFamilyFont_fontStyle
     * @see #FontFamilyFont_fontVariationSettings
     * @see #FontFamilyFont_fontWeight
     * @see #FontFamilyFont_ttcIndex
     */
    public static int[] FontFamilyFont = {
            android.R.attr.font,
            android.R.attr.fontWeight,
            android.R.attr.fontStyle,
            android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings,
            0x7f0301b7, 0x7f0301c0, 0x7f0301c1, 0x7f0301c2, 0x7f030427
    };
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

    /**
     * Attributes that can be used with a Fragment.
     * <p>
     * Includes the following attributes:
     * </p>
     * {@link #Fragment_android_id android:id}
     * <br>{@link #Fragment_android_name android:name}
     * <br>{@link #Fragment_android_tag android:tag}
     * <br>
     *
     * @see #Fragment_android_id
     * @see #Fragment_android_name
     * @see #Fragment_android_tag
     */
    public static int[] Fragment = {
            android.R.attr.name, android.R.attr.id, android.R.attr.tag
    };
    public static int Fragment_android_id = 1;
    public static int Fragment_android_name = 0;
    public static int Fragment_android_tag = 2;

    /**
     * Attributes that can be used with a FragmentContainerView.
     * <p>
     * Includes the following attributes:
     * </p>
     * {@link #FragmentContainerView_android_name android:name}
     * <br>{@link #FragmentContainerView_android_tag android:tag}
     * <br>
     *
     * @see #FragmentContainerView_android_name
     * @see #FragmentContainerView_android_tag
     */
    public static int[] FragmentContainerView = {
            android.R.attr.name,
            android.R.attr.tag
    };
    public static int FragmentContainerView_android_name = 0;
    public static int FragmentContainerView_android_tag = 1;
    public static int[] GradientColor = {
    android.R.attr.startColor,
    android.R.attr.endColor,android.R.attr.type,android.R.attr.centerX,android.R.attr.centerY,android.R.attr.gradientRadius,android.R.attr.tileMode,android.R.attr.centerColor,android.R.attr.startX,android.R.attr.startY,android.R.attr.endX,android.R.attr.endY
    };
    public static int[] GradientColorItem = {
    android.R.attr.color,android.R.attr.offset
    };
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
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;

    private styleable() {}
  }
}
