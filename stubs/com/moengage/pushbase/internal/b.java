// Stand-in for MoEngage PushBase's obfuscated push utilities (com.moengage.pushbase.internal.b, not served): parse, post, cancel and intent helpers its callers use.
package com.moengage.pushbase.internal;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.moengage.pushbase.activities.PushTracker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddOnFeatures;
import unnamed.CampaignOptions;
import unnamed.NonNotifiableCampaign;
import unnamed.NotificationAction;
import unnamed.NotificationText;
import unnamed.PictureSpec;
import unnamed.PushProperties;
import unnamed.SdkInstance;
import unnamed.SdkRegistry;
import unnamed.TimeInfo;

public final class b {
    /** The id every MoEngage notification is posted under; its tag tells them apart. */
    public static final int NOTIFICATION_ID = 17987;

    private b() {
    }

    /**
     * Parses a MoEngage payload: gcm_campaign_id, gcm_title, gcm_alert, gcm_subtext, gcm_image_url,
     * gcm_large_icon, gcm_channel_id, gcm_actions (a JSON array of {"name", "actionId", "title"}) and
     * moeFeatures (a JSON object: richPush, isPersistent, autoDismiss seconds, tag, trackingId,
     * skipDisplay, isSilentRepush, groupKey, showMultipleNotification, nonNotifiable).
     */
    public static PushProperties i(Bundle payload, SdkInstance sdkInstance) {
        String campaignId = payload.getString("gcm_campaign_id", "");
        TimeInfo timeInfo = new TimeInfo(payload.getLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis()));
        JSONObject features = json(payload.getString("moeFeatures"));
        if (features.optBoolean("nonNotifiable", false)) {
            return new NonNotifiableCampaign(campaignId, payload, timeInfo);
        }
        NotificationText text = new NotificationText(payload.getString("gcm_title", ""), payload.getString("gcm_alert", ""),
                payload.getString("gcm_subtext", ""));
        CampaignOptions options = new CampaignOptions(features.optLong("autoDismiss", -1L), features.optString("trackingId", null),
                features.optString("tag", null), features.optBoolean("skipDisplay", false),
                features.optBoolean("isSilentRepush", false), features.optString("groupKey", null),
                features.optBoolean("showMultipleNotification", false));
        List<NotificationAction> actions = new ArrayList<>();
        JSONArray actionsJson = array(payload.getString("gcm_actions"));
        for (int index = 0; index < actionsJson.length(); index++) {
            JSONObject action = actionsJson.optJSONObject(index);
            if (action != null) {
                actions.add(new NotificationAction(action.optString("actionId"), action.optString("title"), action));
            }
        }
        return new PictureSpec(campaignId, payload, timeInfo, text,
                new AddOnFeatures(features.optBoolean("richPush", false), features.optBoolean("isPersistent", false)),
                options, payload.getString("gcm_image_url"), payload.getString("gcm_large_icon"), actions,
                payload.getString("gcm_channel_id", "moe_default_channel"));
    }

    /** The notification tag of a campaign without a tag of its own: its campaign id. */
    public static String k(String campaignId) {
        return campaignId;
    }

    /** Posts [notification] under [tag]. */
    public static void o(Context context, Notification notification, String tag) {
        manager(context).notify(tag, NOTIFICATION_ID, notification);
    }

    /** Removes the notification posted under [tag] and [id]. */
    public static void p(Context context, int id, String tag) {
        manager(context).cancel(tag, id);
    }

    /** Whether [channelId] names a channel the app has created (always true before Android O). */
    public static boolean m(Context context, String channelId) {
        if (channelId == null || channelId.isBlank()) return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true;
        NotificationChannel channel = manager(context).getNotificationChannel(channelId);
        return channel != null;
    }

    /** The click intent of an action button: PushTracker with the payload. */
    public static Intent l(Context context, Bundle payload) {
        Intent intent = new Intent(context, PushTracker.class);
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(payload);
        return intent;
    }

    /** Whether the campaign's notification stays until the user acts on it. */
    public static boolean n(PictureSpec campaign, SdkInstance sdkInstance) {
        return campaign.addOnFeatures.isPersistent();
    }

    /** Cancels the alarm scheduled with [alarmId] for the payload. */
    public static void c(Context context, SdkInstance sdkInstance, Bundle payload, int alarmId) {
        Intent intent = new Intent(context, MoEPushReceiver.class);
        intent.putExtras(payload);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
    }

    /** Keeps a campaign that is not shown, so it can be read later. */
    public static void a(Context context, PictureSpec campaign, SdkInstance sdkInstance) {
        SdkRegistry.INSTANCE.getForwarding(sdkInstance, context).storeCampaign(campaign);
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static JSONObject json(String text) {
        try {
            return text == null ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static JSONArray array(String text) {
        try {
            return text == null ? new JSONArray() : new JSONArray(text);
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
