// Stand-in for MoEngage PushBase's alarm receiver (not served): the auto-dismiss broadcast removes the campaign's notification.
package com.moengage.pushbase.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MoEPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("MOE_ACTION_NOTIFICATION_AUTO_DISMISS".equals(intent.getAction())) {
            b.p(context, b.NOTIFICATION_ID, intent.getStringExtra("nId"));
        }
    }
}
