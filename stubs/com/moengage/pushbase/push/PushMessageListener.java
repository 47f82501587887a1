// Stand-in for MoEngage PushBase's PushMessageListener (not served): the app's hooks on push events; by default they do nothing.
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

import unnamed.SdkInstance;

public class PushMessageListener {
    /** The SDK instance the listener belongs to. */
    public final SdkInstance b;

    public PushMessageListener(SdkInstance sdkInstance) {
        this.b = sdkInstance;
    }

    /** A campaign arrived (before it is shown). */
    public void onNotificationReceived(Context context, Bundle payload) {
    }

    /** A campaign that is never shown arrived. */
    public void onNonNotifiableCampaignReceived(Context context, Bundle payload) {
    }

    /** A campaign was shown. */
    public void onPostNotificationReceived(Context context, Bundle payload) {
    }

    /** A push is handed over to run in the background. */
    public void onHandleInBackground(Context context, Bundle payload) {
    }

    /** The in-app callback of a clicked push, with the activity it opened. */
    public void b(Bundle payload, androidx.fragment.app.n host) {
    }
}
