// Stands in for Crashlytics' event-file helpers (an invented name in a decompiled copy).
package unnamed;

import java.nio.charset.Charset;

public final class EventFiles {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private EventFiles() {}
}
