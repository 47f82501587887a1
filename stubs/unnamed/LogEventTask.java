// Stands in for Play services measurement's task that logs an event (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final EventForwarder forwarder;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventTask(EventForwarder forwarder, String appId, String name, Bundle params) {
        this.forwarder = forwarder;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        MeasurementHost host = forwarder.service.host;
        if (host != null && host.diagnostics != null) {
            host.diagnostics.errorChannel.log(name, "Event logged for " + appId);
        }
    }
}
