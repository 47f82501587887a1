// Stand-in for MoEngage PushBase's PushTracker activity (not served): a tapped push opens its link (gcm_webUrl) in the app, else the app.
package com.moengage.pushbase.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class PushTracker extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle payload = getIntent().getExtras();
        String link = payload == null ? null : payload.getString("gcm_webUrl");
        Intent open;
        if (link != null && !link.isBlank()) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(getPackageName());
        } else {
            open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        if (open != null) {
            if (payload != null) open.putExtras(payload);
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(open);
        }
        finish();
    }
}
