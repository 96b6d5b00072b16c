package gen._third_party._android_deps._com_android_support_support_core_utils_java__res.srcjar;

// Resource ids are non-final so that they can be rebased onto the actual
// package id once the resources are loaded.

public final class R {
    public static void onResourcesLoaded(int packageId) {
        if (sResourcesDidLoad) {
            return;
        }
        sResourcesDidLoad = true;
        int packageIdTransform = (packageId ^ 0x7f) << 24;
        onResourcesLoadedAnim(packageIdTransform);
        onResourcesLoadedAnimator(packageIdTransform);
        onResourcesLoadedArray(packageIdTransform);
        onResourcesLoadedAttr(packageIdTransform);
        onResourcesLoadedBool(packageIdTransform);
        onResourcesLoadedColor(packageIdTransform);
        onResourcesLoadedDimen(packageIdTransform);
        onResourcesLoadedDrawable(packageIdTransform);
        onResourcesLoadedFont(packageIdTransform);
        onResourcesLoadedFraction(packageIdTransform);
        onResourcesLoadedId(packageIdTransform);
        onResourcesLoadedInteger(packageIdTransform);
        onResourcesLoadedInterpolator(packageIdTransform);
        onResourcesLoadedLayout(packageIdTransform);
        onResourcesLoadedMenu(packageIdTransform);
        onResourcesLoadedMipmap(packageIdTransform);
        onResourcesLoadedPlurals(packageIdTransform);
        onResourcesLoadedRaw(packageIdTransform);
        onResourcesLoadedString(packageIdTransform);
        onResourcesLoadedStyle(packageIdTransform);
        onResourcesLoadedStyleable(packageIdTransform);
        for (int i = 0; i < styleable.FontFamily.length; ++i) {
            styleable.FontFamily[i] = styleable.FontFamily[i] ^ packageIdTransform;
        }
        // The first three entries are framework (android:) attributes and keep their ids.
        for (int i = 3; i < styleable.FontFamilyFont.length; ++i) {
            styleable.FontFamilyFont[i] = styleable.FontFamilyFont[i] ^ packageIdTransform;
        }
        onResourcesLoadedTransition(packageIdTransform);
        onResourcesLoadedXml(packageIdTransform);
    }

    private static void onResourcesLoadedAnim(int packageIdTransform) {
    }

    private static void onResourcesLoadedAnimator(int packageIdTransform) {
    }

    private static void onResourcesLoadedArray(int packageIdTransform) {
    }

    private static void onResourcesLoadedAttr(int packageIdTransform) {
        attr.font = attr.font ^ packageIdTransform;
        attr.fontProviderAuthority = attr.fontProviderAuthority ^ packageIdTransform;
        attr.fontProviderCerts = attr.fontProviderCerts ^ packageIdTransform;
        attr.fontProviderFetchStrategy = attr.fontProviderFetchStrategy ^ packageIdTransform;
        attr.fontProviderFetchTimeout = attr.fontProviderFetchTimeout ^ packageIdTransform;
        attr.fontProviderPackage = attr.fontProviderPackage ^ packageIdTransform;
        attr.fontProviderQuery = attr.fontProviderQuery ^ packageIdTransform;
        attr.fontStyle = attr.fontStyle ^ packageIdTransform;
        attr.fontWeight = attr.fontWeight ^ packageIdTransform;
    }

    private static void onResourcesLoadedBool(int packageIdTransform) {
        bool.abc_action_bar_embed_tabs = bool.abc_action_bar_embed_tabs ^ packageIdTransform;
    }

    private static void onResourcesLoadedColor(int packageIdTransform) {
        color.notification_action_color_filter = color.notification_action_color_filter ^ packageIdTransform;
        color.notification_icon_bg_color = color.notification_icon_bg_color ^ packageIdTransform;
        color.ripple_material_light = color.ripple_material_light ^ packageIdTransform;
        color.secondary_text_default_material_light = color.secondary_text_default_material_light ^ packageIdTransform;
    }

    private static void onResourcesLoadedDimen(int packageIdTransform) {
        dimen.compat_button_inset_horizontal_material = dimen.compat_button_inset_horizontal_material ^ packageIdTransform;
        dimen.compat_button_inset_vertical_material = dimen.compat_button_inset_vertical_material ^ packageIdTransform;
        dimen.compat_button_padding_horizontal_material = dimen.compat_button_padding_horizontal_material ^ packageIdTransform;
        dimen.compat_button_padding_vertical_material = dimen.compat_button_padding_vertical_material ^ packageIdTransform;
        dimen.compat_control_corner_material = dimen.compat_control_corner_material ^ packageIdTransform;
        dimen.notification_action_icon_size = dimen.notification_action_icon_size ^ packageIdTransform;
        dimen.notification_action_text_size = dimen.notification_action_text_size ^ packageIdTransform;
        dimen.notification_big_circle_margin = dimen.notification_big_circle_margin ^ packageIdTransform;
        dimen.notification_content_margin_start = dimen.notification_content_margin_start ^ packageIdTransform;
        dimen.notification_large_icon_height = dimen.notification_large_icon_height ^ packageIdTransform;
        dimen.notification_large_icon_width = dimen.notification_large_icon_width ^ packageIdTransform;
        dimen.notification_main_column_padding_top = dimen.notification_main_column_padding_top ^ packageIdTransform;
        dimen.notification_media_narrow_margin = dimen.notification_media_narrow_margin ^ packageIdTransform;
        dimen.notification_right_icon_size = dimen.notification_right_icon_size ^ packageIdTransform;
        dimen.notification_right_side_padding_top = dimen.notification_right_side_padding_top ^ packageIdTransform;
        dimen.notification_small_icon_background_padding = dimen.notification_small_icon_background_padding ^ packageIdTransform;
        dimen.notification_small_icon_size_as_large = dimen.notification_small_icon_size_as_large ^ packageIdTransform;
        dimen.notification_subtext_size = dimen.notification_subtext_size ^ packageIdTransform;
        dimen.notification_top_pad = dimen.notification_top_pad ^ packageIdTransform;
        dimen.notification_top_pad_large_text = dimen.notification_top_pad_large_text ^ packageIdTransform;
    }

    private static void onResourcesLoadedDrawable(int packageIdTransform) {
        drawable.notification_action_background = drawable.notification_action_background ^ packageIdTransform;
        drawable.notification_bg = drawable.notification_bg ^ packageIdTransform;
        drawable.notification_bg_low = drawable.notification_bg_low ^ packageIdTransform;
        drawable.notification_bg_low_normal = drawable.notification_bg_low_normal ^ packageIdTransform;
        drawable.notification_bg_low_pressed = drawable.notification_bg_low_pressed ^ packageIdTransform;
        drawable.notification_bg_normal = drawable.notification_bg_normal ^ packageIdTransform;
        drawable.notification_bg_normal_pressed = drawable.notification_bg_normal_pressed ^ packageIdTransform;
        drawable.notification_icon_background = drawable.notification_icon_background ^ packageIdTransform;
        drawable.notification_template_icon_bg = drawable.notification_template_icon_bg ^ packageIdTransform;
        drawable.notification_template_icon_low_bg = drawable.notification_template_icon_low_bg ^ packageIdTransform;
        drawable.notification_tile_bg = drawable.notification_tile_bg ^ packageIdTransform;
        drawable.notify_panel_notification_icon_bg = drawable.notify_panel_notification_icon_bg ^ packageIdTransform;
    }

    private static void onResourcesLoadedFont(int packageIdTransform) {
    }

    private static void onResourcesLoadedFraction(int packageIdTransform) {
    }

    private static void onResourcesLoadedId(int packageIdTransform) {
        id.action_container = id.action_container ^ packageIdTransform;
        id.action_divider = id.action_divider ^ packageIdTransform;
        id.action_image = id.action_image ^ packageIdTransform;
        id.action_text = id.action_text ^ packageIdTransform;
        id.actions = id.actions ^ packageIdTransform;
        id.async = id.async ^ packageIdTransform;
        id.blocking = id.blocking ^ packageIdTransform;
        id.chronometer = id.chronometer ^ packageIdTransform;
        id.forever = id.forever ^ packageIdTransform;
        id.icon = id.icon ^ packageIdTransform;
        id.icon_group = id.icon_group ^ packageIdTransform;
        id.info = id.info ^ packageIdTransform;
        id.italic = id.italic ^ packageIdTransform;
        id.line1 = id.line1 ^ packageIdTransform;
        id.line3 = id.line3 ^ packageIdTransform;
        id.normal = id.normal ^ packageIdTransform;
        id.notification_background = id.notification_background ^ packageIdTransform;
        id.notification_main_column = id.notification_main_column ^ packageIdTransform;
        id.notification_main_column_container = id.notification_main_column_container ^ packageIdTransform;
        id.right_icon = id.right_icon ^ packageIdTransform;
        id.right_side = id.right_side ^ packageIdTransform;
        id.tag_transition_group = id.tag_transition_group ^ packageIdTransform;
        id.text = id.text ^ packageIdTransform;
        id.text2 = id.text2 ^ packageIdTransform;
        id.time = id.time ^ packageIdTransform;
        id.title = id.title ^ packageIdTransform;
    }

    private static void onResourcesLoadedInteger(int packageIdTransform) {
        integer.status_bar_notification_info_maxnum = integer.status_bar_notification_info_maxnum ^ packageIdTransform;
    }

    private static void onResourcesLoadedInterpolator(int packageIdTransform) {
    }

    private static void onResourcesLoadedLayout(int packageIdTransform) {
        layout.notification_action = layout.notification_action ^ packageIdTransform;
        layout.notification_action_tombstone = layout.notification_action_tombstone ^ packageIdTransform;
        layout.notification_template_custom_big = layout.notification_template_custom_big ^ packageIdTransform;
        layout.notification_template_icon_group = layout.notification_template_icon_group ^ packageIdTransform;
        layout.notification_template_part_chronometer = layout.notification_template_part_chronometer ^ packageIdTransform;
        layout.notification_template_part_time = layout.notification_template_part_time ^ packageIdTransform;
    }

    private static void onResourcesLoadedMenu(int packageIdTransform) {
    }

    private static void onResourcesLoadedMipmap(int packageIdTransform) {
    }

    private static void onResourcesLoadedPlurals(int packageIdTransform) {
    }

    private static void onResourcesLoadedRaw(int packageIdTransform) {
    }

    private static void onResourcesLoadedString(int packageIdTransform) {
        string.status_bar_notification_info_overflow = string.status_bar_notification_info_overflow ^ packageIdTransform;
    }

    private static void onResourcesLoadedStyle(int packageIdTransform) {
        style.TextAppearance_Compat_Notification = style.TextAppearance_Compat_Notification ^ packageIdTransform;
        style.TextAppearance_Compat_Notification_Info = style.TextAppearance_Compat_Notification_Info ^ packageIdTransform;
        style.TextAppearance_Compat_Notification_Line2 = style.TextAppearance_Compat_Notification_Line2 ^ packageIdTransform;
        style.TextAppearance_Compat_Notification_Time = style.TextAppearance_Compat_Notification_Time ^ packageIdTransform;
        style.TextAppearance_Compat_Notification_Title = style.TextAppearance_Compat_Notification_Title ^ packageIdTransform;
        style.Widget_Compat_NotificationActionContainer = style.Widget_Compat_NotificationActionContainer ^ packageIdTransform;
        style.Widget_Compat_NotificationActionText = style.Widget_Compat_NotificationActionText ^ packageIdTransform;
    }

    private static void onResourcesLoadedStyleable(int packageIdTransform) {
    }

    private static void onResourcesLoadedTransition(int packageIdTransform) {
    }

    private static void onResourcesLoadedXml(int packageIdTransform) {
    }

    private static boolean sResourcesDidLoad;

    public static class anim {
    }

    public static class animator {
    }

    public static class array {
    }

    public static class attr {
        public static int font = 0x7f040001;

        public static int fontProviderAuthority = 0x7f040002;

        public static int fontProviderCerts = 0x7f040003;

        public static int fontProviderFetchStrategy = 0x7f040004;

        public static int fontProviderFetchTimeout = 0x7f040005;

        public static int fontProviderPackage = 0x7f040006;

        public static int fontProviderQuery = 0x7f040007;

        public static int fontStyle = 0x7f040008;

        public static int fontWeight = 0x7f040009;
    }

    public static class bool {
        public static int abc_action_bar_embed_tabs = 0x7f050001;
    }

    public static class color {
        public static int notification_action_color_filter = 0x7f060001;

        public static int notification_icon_bg_color = 0x7f060002;

        public static int ripple_material_light = 0x7f060003;

        public static int secondary_text_default_material_light = 0x7f060004;
    }

    public static class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f080001;

        public static int compat_button_inset_vertical_material = 0x7f080002;

        public static int compat_button_padding_horizontal_material = 0x7f080003;

        public static int compat_button_padding_vertical_material = 0x7f080004;

        public static int compat_control_corner_material = 0x7f080005;

        public static int notification_action_icon_size = 0x7f080006;

        public static int notification_action_text_size = 0x7f080007;

        public static int notification_big_circle_margin = 0x7f080008;

        public static int notification_content_margin_start = 0x7f080009;

        public static int notification_large_icon_height = 0x7f08000a;

        public static int notification_large_icon_width = 0x7f08000b;

        public static int notification_main_column_padding_top = 0x7f08000c;

        public static int notification_media_narrow_margin = 0x7f08000d;

        public static int notification_right_icon_size = 0x7f08000e;

        public static int notification_right_side_padding_top = 0x7f08000f;

        public static int notification_small_icon_background_padding = 0x7f080010;

        public static int notification_small_icon_size_as_large = 0x7f080011;

        public static int notification_subtext_size = 0x7f080012;

        public static int notification_top_pad = 0x7f080013;

        public static int notification_top_pad_large_text = 0x7f080014;
    }

    public static class drawable {
        public static int notification_action_background = 0x7f090001;

        public static int notification_bg = 0x7f090002;

        public static int notification_bg_low = 0x7f090003;

        public static int notification_bg_low_normal = 0x7f090004;

        public static int notification_bg_low_pressed = 0x7f090005;

        public static int notification_bg_normal = 0x7f090006;

        public static int notification_bg_normal_pressed = 0x7f090007;

        public static int notification_icon_background = 0x7f090008;

        public static int notification_template_icon_bg = 0x7f090009;

        public static int notification_template_icon_low_bg = 0x7f09000a;

        public static int notification_tile_bg = 0x7f09000b;

        public static int notify_panel_notification_icon_bg = 0x7f09000c;
    }

    public static class font {
    }

    public static class fraction {
    }

    public static class id {
        public static int action_container = 0x7f0c0001;

        public static int action_divider = 0x7f0c0002;

        public static int action_image = 0x7f0c0003;

        public static int action_text = 0x7f0c0004;

        public static int actions = 0x7f0c0005;

        public static int async = 0x7f0c0006;

        public static int blocking = 0x7f0c0007;

        public static int chronometer = 0x7f0c0008;

        public static int forever = 0x7f0c0009;

        public static int icon = 0x7f0c000a;

        public static int icon_group = 0x7f0c000b;

        public static int info = 0x7f0c000c;

        public static int italic = 0x7f0c000d;

        public static int line1 = 0x7f0c000e;

        public static int line3 = 0x7f0c000f;

        public static int normal = 0x7f0c0010;

        public static int notification_background = 0x7f0c0011;

        public static int notification_main_column = 0x7f0c0012;

        public static int notification_main_column_container = 0x7f0c0013;

        public static int right_icon = 0x7f0c0014;

        public static int right_side = 0x7f0c0015;

        public static int tag_transition_group = 0x7f0c0016;

        public static int text = 0x7f0c0017;

        public static int text2 = 0x7f0c0018;

        public static int time = 0x7f0c0019;

        public static int title = 0x7f0c001a;
    }

    public static class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0d0001;
    }

    public static class interpolator {
    }

    public static class layout {
        public static int notification_action = 0x7f0f0001;

        public static int notification_action_tombstone = 0x7f0f0002;

        public static int notification_template_custom_big = 0x7f0f0003;

        public static int notification_template_icon_group = 0x7f0f0004;

        public static int notification_template_part_chronometer = 0x7f0f0005;

        public static int notification_template_part_time = 0x7f0f0006;
    }

    public static class menu {
    }

    public static class mipmap {
    }

    public static class plurals {
    }

    public static class raw {
    }

    public static class string {
        public static int status_bar_notification_info_overflow = 0x7f150001;
    }

    public static class style {
        public static int TextAppearance_Compat_Notification = 0x7f160001;

        public static int TextAppearance_Compat_Notification_Info = 0x7f160002;

        public static int TextAppearance_Compat_Notification_Line2 = 0x7f160003;

        public static int TextAppearance_Compat_Notification_Time = 0x7f160004;

        public static int TextAppearance_Compat_Notification_Title = 0x7f160005;

        public static int Widget_Compat_NotificationActionContainer = 0x7f160006;

        public static int Widget_Compat_NotificationActionText = 0x7f160007;
    }

    public static class styleable {
        public static int[] FontFamily = {
            0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005,
            0x7f040006, 0x7f040007
        };

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFetchStrategy = 2;

        public static int FontFamily_fontProviderFetchTimeout = 3;

        public static int FontFamily_fontProviderPackage = 4;

        public static int FontFamily_fontProviderQuery = 5;

        public static int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x7f040001,
            0x7f040008, 0x7f040009
        };

        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_font = 3;

        public static int FontFamilyFont_fontStyle = 4;

        public static int FontFamilyFont_fontWeight = 5;
    }

    public static class transition {
    }

    public static class xml {
    }
}
