// Stand-in for MoEngage PushBase's PushManager (not served): whether a payload is MoEngage's, under the names its callers use (getInstance, Companion/a.a(), b).
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    public static final a Companion = new a();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** A MoEngage push says so in its push_from key. */
    public boolean isSupportedPayload(Bundle payload) {
        return "moengage".equals(payload.getString("push_from"));
    }

    /** isSupportedPayload for the message's data map. */
    public boolean b(Map<String, String> payload) {
        return "moengage".equals(payload.get("push_from"));
    }

    public static final class a {
        public static PushManager a() {
            return INSTANCE;
        }
    }
}
