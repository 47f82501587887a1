// Stand-in for MoEngage PushBase's obfuscated push helper (com.moengage.pushbase.internal.a, not served): whether a payload is a silent push.
package com.moengage.pushbase.internal;

import android.os.Bundle;

public final class a {
    public static final a_2 Companion = new a_2();
    private static final a INSTANCE = new a();

    /** A silent push is not kept for later reading. */
    public boolean e(Bundle payload) {
        return "gcm_silentNotification".equals(payload.getString("gcm_notificationType"));
    }

    public static final class a_2 {
        public static a a() {
            return INSTANCE;
        }
    }
}
