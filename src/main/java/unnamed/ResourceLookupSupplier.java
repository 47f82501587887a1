/*
 * Function0 whose result is chosen by kind. Cases 0 to 5 build DrawableRes descriptors for bundled
 * images, and case 6 returns a Handler on the main looper. Case 18 loads the encrypted-storage
 * handler by reflection. The other cases return fixed log-message prefixes. Every call for an
 * object-returning case builds a new instance, so a caller needing one shared object must keep the
 * first result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler;

import kotlin.jvm.functions.Function0;

public final class ResourceLookupSupplier implements Function0 {
    /**
     * Selects the case in invoke; 0 to 28 have their own branches, and every other value takes the
     * default.
     */
    public final int kind;

    public ResourceLookupSupplier(int kind) {
        this.kind = kind;
    }

    public ResourceLookupSupplier(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                // Each drawable descriptor pairs a resource key with a single file path under
                // composeResources.
                return new DrawableRes("drawable:start_trial_primary_separator", SetHelpers.singleSet(new ResourceFile(ScreenNameFilter.NONE, "composeResources/storytv.composeapp.generated.resources/drawable/start_trial_primary_separator.webp", -1L, -1L)));
            case 1:
                return new DrawableRes("drawable:stv_original_icon", SetHelpers.singleSet(new ResourceFile(ScreenNameFilter.NONE, "composeResources/storytv.composeapp.generated.resources/drawable/stv_original_icon.png", -1L, -1L)));
            case 2:
                return new DrawableRes("drawable:thumb_error", SetHelpers.singleSet(new ResourceFile(ScreenNameFilter.NONE, "composeResources/storytv.composeapp.generated.resources/drawable/thumb_error.webp", -1L, -1L)));
            case 3:
                return new DrawableRes("drawable:thumb_loader", SetHelpers.singleSet(new ResourceFile(ScreenNameFilter.NONE, "composeResources/storytv.composeapp.generated.resources/drawable/thumb_loader.webp", -1L, -1L)));
            case 4:
                return new DrawableRes("drawable:user_profile_check", SetHelpers.singleSet(new ResourceFile(ScreenNameFilter.NONE, "composeResources/storytv.composeapp.generated.resources/drawable/user_profile_check.png", -1L, -1L)));
            case 5:
                return new DrawableRes("drawable:india_flag", SetHelpers.singleSet(new ResourceFile(ScreenNameFilter.NONE, "composeResources/storytv.composeapp.generated.resources/drawable/india_flag.webp", -1L, -1L)));
            case 6:
                // A fresh Handler is created on every call, all bound to the main thread's looper.
                return new Handler(Looper.getMainLooper());
            case 7:
                // Cases 7 to 17 are message prefixes for the encrypted shared preference getters
                // and putters.
                return "Core_EncryptedSharedPreferenceImpl getStringSet(): ";
            case 8:
                return "Core_EncryptedSharedPreferenceImpl putFloat(): ";
            case 9:
                return "Core_EncryptedSharedPreferenceImpl putStringSet(): ";
            case 10:
                return "Core_EncryptedSharedPreferenceImpl putString(): ";
            case 11:
                return "Core_EncryptedSharedPreferenceImpl putInt(): ";
            case 12:
                return "Core_EncryptedSharedPreferenceImpl putBoolean(): ";
            case 13:
                return "Core_EncryptedSharedPreferenceImpl putLong(): ";
            case 14:
                return "Core_EncryptedSharedPreferenceImpl getString(): ";
            case 15:
                return "Core_EncryptedSharedPreferenceImpl getInt(): ";
            case 16:
                return "Core_EncryptedSharedPreferenceImpl getLong(): ";
            case 17:
                return "Core_EncryptedSharedPreferenceImpl getBoolean(): ";
            case 18:
                {
                    EncryptedStorageLoader loader = EncryptedStorageLoader.INSTANCE;
                    // Remains null if the class is absent or cannot be constructed, so callers of
                    // case 18 must handle a null result.
                    EncryptedStorageHandler handler = null;
                    // the encrypted storage module is optional and loaded by reflection
                    try {
                        handler = (EncryptedStorageHandler) Class.forName("com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl")
                                .getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        CoreLogger.LoggerCompanion.log(CoreLogger.Companion, 3, null, null,
                                new MissingImplMessage("com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl"), 6);
                    }
                    return handler;
                }
            case 19:
                // Cases 19 to 26 are prefixes for encryption setup and state logging.
                return "Core_EncryptionHandler setUpStorage(): ";
            case 20:
                return "Core_EncryptionHandler setUpStorage(): disabling storage encryption ";
            case 21:
                return "Core_EncryptionHandler setUpStorage(): enabling storage encryption ";
            case 22:
                return "Core_EncryptionHandler setUpStorage(): migrating shared pref ";
            case 23:
                return "Core_EncryptionHandler setUpStorage(): storage setup completed ";
            case 24:
                return "Core_EncryptionHandler setUpStorage() ";
            case 25:
                return "Core_EncryptionHandler storeCurrentState(): ";
            case 26:
                return "Core_EncryptionHandler onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data";
            case 27:
                // Cases 27, 28 and the default describe environment-switch outcomes.
                return "Core_EnvironmentHandler setupEnvironment() : No environment saved, will not switch";
            case 28:
                return "Core_EnvironmentHandler setupEnvironment() : environment has not switched.";
            // Covers kind 29 and any out-of-range value, for example -1 or 100.
            default:
                return "Core_EnvironmentHandler setupEnvironment() : Environment switched, clearing data.";
        }
    }

}
