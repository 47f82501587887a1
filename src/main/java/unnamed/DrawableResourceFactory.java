/*
 * On each invoke, builds a drawable resource reference chosen by a fixed index. Indices 0 to 28
 * each map to one named drawable, and every other value, including negatives, falls to the default
 * branch. Each reference pairs a "drawable:" key with a one-entry set. That entry uses the default
 * filter and the file's path under the generated compose resources folder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DrawableResourceFactory implements Function0 {
    /**
     * Fixed at construction and read by invoke to pick the drawable, so one instance always yields
     * the same key.
     */
    public final int index;

    public DrawableResourceFactory(int i) {
        this.index = i;
    }

    /**
     * A new reference and a new entry set are built on every call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                // The key is "drawable:" plus the file name without its extension. For example,
                // index 0 gives the key drawable:ic_sparkal and the file ic_sparkal.xml.
                return new DrawableResourceRef("drawable:ic_sparkal", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_sparkal.xml", -1L, -1L)));
            case 1:
                // Extensions differ from drawable to drawable (xml, webp or png), so the path
                // cannot be derived from the key alone.
                return new DrawableResourceRef("drawable:ic_sparkles", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_sparkles.webp", -1L, -1L)));
            case 2:
                return new DrawableResourceRef("drawable:ic_star", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_star.xml", -1L, -1L)));
            case 3:
                return new DrawableResourceRef("drawable:ic_subscription_settings", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_subscription_settings.xml", -1L, -1L)));
            case 4:
                return new DrawableResourceRef("drawable:google_logo_white_bg", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/google_logo_white_bg.webp", -1L, -1L)));
            case 5:
                return new DrawableResourceRef("drawable:ic_supermoney", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_supermoney.xml", -1L, -1L)));
            case 6:
                // Index order does not follow the names: index 6 is ic_8, 16 is ic_1 and 17 is
                // ic_9.
                return new DrawableResourceRef("drawable:ic_8", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_8.xml", -1L, -1L)));
            case 7:
                return new DrawableResourceRef("drawable:ic_tick", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_tick.xml", -1L, -1L)));
            case 8:
                return new DrawableResourceRef("drawable:ic_trust", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_trust.xml", -1L, -1L)));
            case 9:
                return new DrawableResourceRef("drawable:ic_upi", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_upi.xml", -1L, -1L)));
            case 10:
                return new DrawableResourceRef("drawable:ic_upi_circle", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_upi_circle.xml", -1L, -1L)));
            case 11:
                return new DrawableResourceRef("drawable:ic_user", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_user.xml", -1L, -1L)));
            case 12:
                return new DrawableResourceRef("drawable:ic_video", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_video.xml", -1L, -1L)));
            case 13:
                return new DrawableResourceRef("drawable:ic_volume_off", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_volume_off.xml", -1L, -1L)));
            case 14:
                return new DrawableResourceRef("drawable:ic_volume_on", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_volume_on.xml", -1L, -1L)));
            case 15:
                return new DrawableResourceRef("drawable:ic_warning", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_warning.xml", -1L, -1L)));
            case 16:
                return new DrawableResourceRef("drawable:ic_1", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_1.xml", -1L, -1L)));
            case 17:
                return new DrawableResourceRef("drawable:ic_9", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_9.xml", -1L, -1L)));
            case 18:
                return new DrawableResourceRef("drawable:ic_wave", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_wave.xml", -1L, -1L)));
            case 19:
                // The webp entries, like this one, sit in the same drawable folder as the xml
                // ones; only the extension in the path differs.
                return new DrawableResourceRef("drawable:notif_banner_icon", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/notif_banner_icon.webp", -1L, -1L)));
            case 20:
                return new DrawableResourceRef("drawable:payment_bg", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/payment_bg.webp", -1L, -1L)));
            case 21:
                return new DrawableResourceRef("drawable:profile_avatar", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/profile_avatar.xml", -1L, -1L)));
            case 22:
                return new DrawableResourceRef("drawable:profile_avatar_top_bar", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/profile_avatar_top_bar.webp", -1L, -1L)));
            case 23:
                return new DrawableResourceRef("drawable:restore_purchase_icon", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/restore_purchase_icon.webp", -1L, -1L)));
            case 24:
                return new DrawableResourceRef("drawable:search_icon", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/search_icon.webp", -1L, -1L)));
            case 25:
                return new DrawableResourceRef("drawable:search_no_results", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/search_no_results.webp", -1L, -1L)));
            case 26:
                return new DrawableResourceRef("drawable:section_bg_gradient", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/section_bg_gradient.xml", -1L, -1L)));
            case 27:
                return new DrawableResourceRef("drawable:share_icon", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/share_icon.xml", -1L, -1L)));
            case 28:
                // Index 28 is the only png entry.
                return new DrawableResourceRef("drawable:splash_logo", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/splash_logo.png", -1L, -1L)));
            // Reached for index 29 and for any out-of-range index such as -1 or 100, so a bad
            // index still yields a drawable instead of an error.
            default:
                return new DrawableResourceRef("drawable:start_trial_ddl_bg", SetFactory.of(new ResourceEntry(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/start_trial_ddl_bg.webp", -1L, -1L)));
        }
    }
}
