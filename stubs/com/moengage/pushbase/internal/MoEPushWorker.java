// Stand-in for MoEngage PushBase's intent service (not served): receives the cleared-notification action.
package com.moengage.pushbase.internal;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public class MoEPushWorker extends IntentService {
    public MoEPushWorker() {
        super("MoEPushWorker");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && "ACTION_NOTIFICATION_CLEARED".equals(intent.getAction())) {
            Log.v("MoEngage", "MoEPushWorker: notification cleared " + intent.getStringExtra("gcm_campaign_id"));
        }
    }
}
