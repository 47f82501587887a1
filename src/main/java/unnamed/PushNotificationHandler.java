/*
 * Decides whether a push campaign can be shown by checking the payload's required text and the
 * configured small icon, whether the campaign is already stored, rich-template support, and a pair
 * of permission flags. Each check logs its outcome through the logger of the SDK instance kept
 * from construction. When AppState's debug and validation flags are both set, missing setup is
 * reported by queueing a warning task on an executor rather than by throwing. The three methods at
 * the end are alternate names that forward to these checks.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PushNotificationHandler {

    public final ComponentContext sdkInstance;

    public PushNotificationHandler(ComponentContext sdkInstance) {
        sdkInstance.getClass();
        this.sdkInstance = sdkInstance;
    }

    public final boolean displayNotification(PictureSpec pushPayload) {
        ComponentContext sdk = this.sdkInstance;
        SdkLogger.log(sdk.getLogger(), 0, null, null, new PayloadLogMessage(this, pushPayload, 5), 7);
        new PayloadEvaluator();
        NotificationText notificationPayload = pushPayload.text;
        // A blank or whitespace-only campaign id, title or message rejects the payload before the
        // icon is checked; for example, a title of "  " returns false.
        if (StringsKt.isBlank(pushPayload.campaignId) || StringsKt.isBlank(notificationPayload.title) || StringsKt.isBlank(notificationPayload.message)) {
            SdkLogger.log(sdk.getLogger(), 0, null, null, new HandlerLogMessage(this, 12), 7);
            return false;
        }
        SdkConfig config = sdk.config;
        config.getClass();
        ConfigurationException exception = new ConfigurationException("Small icon is required for displaying push notification");
        AppState.INSTANCE.getClass();
        // A small icon of -1 only queues a ConfigurationException warning here; the return value
        // is decided by the check below.
        if (AppState.isDebugBuild && AppState.isValidationEnabled && !(config.getPushConfig().getMeta().getSmallIcon() != -1)) {
            TaskExecutors.INSTANCE.getClass();
            TaskExecutors.executor().execute(new WarningTask(exception, 6));
        }
        // Any icon value other than -1 passes, so a payload with a campaign id, title and message
        // returns true.
        if (config.getPushConfig().getMeta().getSmallIcon() != -1) {
            SdkLogger.log(sdk.getLogger(), 0, null, null, new PayloadLogMessage(this, pushPayload, 6), 7);
            return true;
        }
        SdkLogger.log(sdk.getLogger(), 0, null, null, new HandlerLogMessage(this, 13), 7);
        return false;
    }

    public final boolean shouldDisplay(Context context, PushProperties properties) {
        context.getClass();
        ComponentContext sdk = this.sdkInstance;
        SdkLogger.log(sdk.getLogger(), 0, null, null, new PropertiesLogMessage(this, properties, 0), 7);
        StorageProvider.INSTANCE.getClass();
        ForwardingStorage storage = StorageProvider.getStorage(sdk, context);
        BaseBundle baseBundle = properties.payload;
        baseBundle.getClass();
        // Returns false when the payload's moe_re_notify flag is true, even for a stored campaign,
        // or when storage has no entry for the campaign id; it returns true only for a stored
        // campaign without that flag, and a missing flag counts as false.
        if (baseBundle.getBoolean("moe_re_notify", false) || !storage.contains(properties.campaignId)) {
            SdkLogger.log(sdk.getLogger(), 0, null, null, new PropertiesLogMessage(this, properties, 2), 7);
            return false;
        }
        SdkLogger.log(sdk.getLogger(), 0, null, null, new PropertiesLogMessage(this, properties, 1), 7);
        return true;
    }

    public final boolean canDisplayTemplate(Context context, PictureSpec pushPayload) {
        boolean supported;
        context.getClass();
        boolean isRichPush = pushPayload.addOnFeatures.isRichPush;
        ComponentContext sdk = this.sdkInstance;
        // Payloads that are not rich, and rich payloads when RichNotificationLogger has no
        // handler, fall through to the false path below.
        if (isRichPush) {
            RichNotificationLogger.INSTANCE.getClass();
            if (RichNotificationLogger.getHandler() != null) {
                sdk.getClass();
                RichNotificationHandler richNotificationHandler = RichNotificationLogger.getHandler();
                // The handler is read a second time, and the null check keeps the answer false if
                // that read finds none.
                supported = richNotificationHandler != null ? richNotificationHandler.isTemplateSupported(context, pushPayload, sdk) : false;
                SdkLogger.log(sdk.getLogger(), 0, null, null, new ResultLogMessage(this, supported, 0), 7);
                ModuleNotFoundException exception = new ModuleNotFoundException("Rich Notification module is missing which is required to display the push template");
                Function0 function = new PayloadLogMessage(pushPayload, 4);
                AppState.INSTANCE.getClass();
                // The warning is queued only when both AppState flags are set and the
                // PayloadLogMessage function returns false; it never changes the returned value.
                if (AppState.isDebugBuild && AppState.isValidationEnabled && !((Boolean) function.invoke()).booleanValue()) {
                    TaskExecutors.INSTANCE.getClass();
                    TaskExecutors.executor().execute(new WarningTask(exception, 6));
                }
                return supported;
            }
        }
        supported = false;
        SdkLogger.log(sdk.getLogger(), 0, null, null, new ResultLogMessage(this, supported, 0), 7);
        ModuleNotFoundException exception = new ModuleNotFoundException("Rich Notification module is missing which is required to display the push template");
        Function0 function = new PayloadLogMessage(pushPayload, 4);
        AppState.INSTANCE.getClass();
        // Same warning rule as the handler path, applied when the answer is already false.
        if (AppState.isDebugBuild && AppState.isValidationEnabled && !((Boolean) function.invoke()).booleanValue()) {
            TaskExecutors.INSTANCE.getClass();
            TaskExecutors.executor().execute(new WarningTask(exception, 6));
        }
        return supported;
    }

    public final boolean hasRequiredFlags(PermissionFlags permissions) {
        // Either flag alone is enough; the result is false only when both are false.
        boolean enabled = permissions.primary || permissions.secondary;
        SdkLogger.log(this.sdkInstance.getLogger(), 0, null, null, new ResultLogMessage(this, enabled, 1), 7);
        return enabled;
    }

    /** The campaign was shown before (handlePushPayload's name for shouldDisplay). */
    public final boolean isCampaignAlreadyShown(Context context, PushProperties campaign) {
        return shouldDisplay(context, campaign);
    }

    /** The payload has what a notification needs (handlePushPayload's name for displayNotification). */
    public final boolean isValidPayload(PictureSpec campaign) {
        return displayNotification(campaign);
    }

    /** handlePushPayload's name for canDisplayTemplate. */
    public final boolean isTemplateSupported(Context context, PictureSpec campaign) {
        return canDisplayTemplate(context, campaign);
    }
}
