/*
 * A no-argument supplier whose $id$ picks one fixed value. Ids 0 to 2 and 4 return log message
 * strings. Ids 3 and 5 return what another helper gives. Id 6 returns Unit and id 7 returns true.
 * Ids 8 to 28, and any other id, return a DrawableResource that names one compose resource file.
 * Most results are created anew on each call, so callers that compare results should not rely on
 * identity.
 */
package unnamed;

import io.ktor.client.plugins.DoubleReceivePluginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {
    public final int $id$;

    /**
     * Keeps only the id, which selects the returned value.
     */
    public StringResourceSupplier(int i) {
        this.$id$ = i;
    }

    /**
     * The DeviceAddHandler argument is not stored; only the id is kept, so both constructors
     * produce the same behavior for the same id.
     */
    public StringResourceSupplier(DeviceAddHandler deviceAddHandler, int i) {
        this.$id$ = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 return strings, helper results, Unit or true; every higher id, and every
        // negative id, yields a drawable resource.
        switch (this.$id$) {
            case 0:
                // Ids 0, 1 and 2 give fixed message texts. Id 2 ends with ": " and has nothing
                // after it.
                return "Core_DeviceAddHandler initiateDeviceAdd() : pending or Another request already in progress";
            case 1:
                return "Core_DeviceAddHandler initiateDeviceAdd() : Initiating device add call";
            case 2:
                return "Core_DeviceAddHandler initiateDeviceAdd() : ";
            case 3:
                // Returns whatever a.a() in the data model package gives, unchanged.
                return com.moengage.core.internal.model.data.a.a();
            case 4:
                // A fixed message text, like ids 0 to 2.
                return "Core_DeviceUtils getAndroidId()";
            case 5:
                // Returns the result of DoubleReceivePluginKt.b() as is.
                return DoubleReceivePluginKt.b();
            case 6:
                // Returns the Unit singleton instead of a message.
                return Unit.INSTANCE;
            case 7:
                {
                    float value = FloatConstants.value;
                    return true;
                }
            case 8:
                // Every drawable entry follows this pattern. The key is "drawable:" plus the
                // file's base name, with a single ResourceItem under ScreenNameFilter.DEFAULT
                // whose path points into the generated composeResources drawable folder, and -1L
                // passed in the last two positions.
                return new DrawableResource("drawable:app_update_downloading", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/app_update_downloading.webp", -1L, -1L)));
            case 9:
                // Files are a mix of .xml and .webp. Ids 8, 10, 17 and 22 point to .webp files;
                // the rest point to .xml.
                return new DrawableResource("drawable:ic_ads_block", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_ads_block.xml", -1L, -1L)));
            case 10:
                // The key name and the file base name must stay identical when an entry is
                // changed; every case here keeps them equal.
                return new DrawableResource("drawable:app_update_notif_icon", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/app_update_notif_icon.webp", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_amazonpay", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_amazonpay.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_arrow_back", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_arrow_back.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_bhim", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bhim.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_bookmark", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bookmark.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_bookmark_filled", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bookmark_filled.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_bookmark_filled_color", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bookmark_filled_color.xml", -1L, -1L)));
            case 17:
                // One of the .webp entries, unlike its bookmark neighbours at ids 14 to 16, which
                // are .xml.
                return new DrawableResource("drawable:ic_bookmark_outline", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_bookmark_outline.webp", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_check_circle", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_check_circle.xml", -1L, -1L)));
            case 19:
                // The key is "ic_10" and the file is ic_10.xml; the name follows the same rule as
                // the others.
                return new DrawableResource("drawable:ic_10", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_10.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_copy", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_copy.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_cred", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_cred.xml", -1L, -1L)));
            case 22:
                // A .webp entry placed among the ic_ entries; ids are not in alphabetical order of
                // name.
                return new DrawableResource("drawable:banner_close_icon", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/banner_close_icon.webp", -1L, -1L)));
            case 23:
                // Ids 23 and 24 are two separate cross icons with different keys and files.
                return new DrawableResource("drawable:ic_cross", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_cross.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_cross_red", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_cross_red.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_customer_service", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_customer_service.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_delete", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_delete.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_document", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_document.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_download", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_download.xml", -1L, -1L)));
            // Any id not listed, including negative ids and ids above 28, lands here and returns
            // the ic_dual_device resource, so an unexpected id still yields a drawable and not an
            // error.
            default:
                return new DrawableResource("drawable:ic_dual_device", Sets.setOf(new ResourceItem(ScreenNameFilter.DEFAULT, "composeResources/storytv.composeapp.generated.resources/drawable/ic_dual_device.xml", -1L, -1L)));
        }
    }

}
