/*
 * Lazily supplies one value, selected by the index given at construction: log-message prefixes,
 * placeholder bitmaps, painters and image vectors, default configuration objects, or a handler
 * created by reflection. Each invoke re-runs its branch, so cases 9 and 10 build a new object on
 * every call, while cases 7, 11 and 12 return whatever the PlaceholderHolder values give.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import coil3.ImageLoader$Builder;

import kotlin.jvm.functions.Function0;

public final class MessageSupplier implements Function0 {
    public final int caseIndex;

    public MessageSupplier(int i) {
        this.caseIndex = i;
    }

    public MessageSupplier(Object obj, int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, negative ones included, reaches the default branch and
        // returns the last log prefix.
        switch (this.caseIndex) {
            case 0:
                return "RichPush_6.6.0_ImageBannerBuilder buildExpandedImageBanner() : ";
            case 1:
                return "PushBase_9.7.0_ImageHelper getBitmapFromUrl(): Image Url is Blank";
            case 2:
                return ImageLoader$Builder.h();
            case 3:
                return ImageLoader$Builder.e();
            case 4:
                return "RichPush_6.6.0_ImageManager getImageFromUrl() : ";
            case 5:
                return "RichPush_6.6.0_ImageManager isImageExist() : ";
            case 6:
                return "RichPush_6.6.0_ImageManager saveImage() : ";
            case 7:
                return (QrCodeBitmap) PlaceholderHolder.bitmap.getValue();
            case 8:
                return BitmapCreator.create(1, 1, 0, 28);
            case 9:
                VectorColor.Companion companion = VectorColor.Companion;
                // An image vector named emptyImageVector with a 1 by 1 default size and viewport
                // and no paths added, so it draws nothing.
                return new ImageVector.Builder("emptyImageVector", 1.0f, 1.0f, 1.0f, 1.0f, 0L, 0, false, 224, null).build();
            case 10:
                QrCodeBitmap bitmap = (QrCodeBitmap) PlaceholderHolder.bitmap.getValue();
                // Builds a fresh painter around the same placeholder bitmap that case 7 returns.
                return new BitmapImagePainter(bitmap, 0L, 0L, 6, null);
            case 11:
                return (ImagePainter) PlaceholderHolder.painter.getValue();
            case 12:
                return (ImageVector) PlaceholderHolder.imageVector.getValue();
            case 13:
                InAppHandlerChecker checker = InAppHandlerChecker.instance;
                try {
                    // Finds the class by name and calls its no-argument constructor. Any
                    // Throwable, such as a missing class or a failing or inaccessible constructor,
                    // is caught and logged at level 3 with a message naming the class.
                    Class<?> cls = Class.forName("com.moengage.inapp.internal.InAppHandlerImpl");
                    Object instance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    // A created instance is returned to the caller.
                    if (instance != null) {
                        return instance;
                    }
                } catch (Throwable th) {
                    Logger2.Companion.log(Logger2.Companion, 3, null, null, new UnavailableInstanceMessage("com.moengage.inapp.internal.InAppHandlerImpl"), 6);
                }
                // Case 13 returns null when the lookup fails.
                return null;
            case 14:
                return Defaults.instance;
            case 15:
                // Cases 15 to 26 each map to exactly one SdkConfig default getter, so changing the
                // numbering changes which configuration a given supplier returns.
                return SdkConfig.getDefaultCardConfig();
            case 16:
                return SdkConfig.getDefaultNetworkRequestConfig();
            case 17:
                return SdkConfig.getDefaultUserRegistrationConfig();
            case 18:
                return SdkConfig.getDefaultEnvironmentConfig();
            case 19:
                return SdkConfig.getDefaultProjectConfig();
            case 20:
                return SdkConfig.getDefaultPushConfig();
            case 21:
                return SdkConfig.getDefaultLogConfig();
            case 22:
                return SdkConfig.getDefaultTrackingOptOutConfig();
            case 23:
                return SdkConfig.getDefaultRttConfig();
            case 24:
                return SdkConfig.getDefaultInAppConfig();
            case 25:
                return SdkConfig.getDefaultDataSyncConfig();
            case 26:
                return SdkConfig.getDefaultStorageSecurityConfig();
            case 27:
                return SourceType.getDefault();
            case 28:
                return "Core_InitialisationHandler processInitialization(): ";
            default:
                return "Core_InitialisationHandler setupSDKEnvironment(): ";
        }
    }
}
