/*
 * Runnable that sends default event parameters to a remote service that a ServiceBridge holds. run
 * reads the service and host from the bridge each time it runs, and a missing service or a
 * RemoteException is only logged. A config flag chooses between two paths: passing an EventConfig
 * through the bridge, or handing the Bundle straight to the service and then calling
 * afterServiceCall.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;

public final class DefaultParamsTask implements Runnable {
    public final boolean omitConfig;
    public final EventConfig config;
    public final Bundle defaultParams;
    public final EventCallback callback;
    public final ServiceBridge bridge;

    /**
     * ignoredFlag is not stored. The bridge is null-checked after the other fields are set, so a
     * null bridge throws NullPointerException from the constructor.
     */
    public DefaultParamsTask(ServiceBridge serviceBridge, boolean ignoredFlag, EventCallback callback, boolean omitConfig, EventConfig config, Bundle bundle) {
        this.callback = callback;
        this.omitConfig = omitConfig;
        this.config = config;
        this.defaultParams = bundle;
        Objects.requireNonNull(serviceBridge);
        this.bridge = serviceBridge;
    }

    @Override
    public final void run() {
        ServiceBridge serviceBridge = this.bridge;
        RemoteEventService remoteEventService = serviceBridge.service;
        MeasurementHost measurementHost = serviceBridge.host;
        // A null service leaves nothing to call, so the error is logged and the task ends without
        // using the callback.
        if (remoteEventService == null) {
            MeasurementHost.requireInitialized(measurementHost.logger);
            measurementHost.logger.errorLog.log("Failed to send default event parameters to service");
            return;
        }
        EventConfig eventConfig = null;
        FlagReader flagReader = measurementHost.config;
        EventCallback eventCallback = this.callback;
        try {
            // This path returns early, so afterServiceCall is not called here and the bridge does
            // the send.
            if (flagReader.isEnabled(null, Flags.SEND_DEFAULT_PARAMS_WITH_CONFIG)) {
                // Preconditions.checkNotNull throws NullPointerException for a null callback, and
                // the RemoteException handler below does not catch it.
                Preconditions.checkNotNull(eventCallback);
                // The config is only passed along when it is not to be omitted.
                if (!this.omitConfig) {
                    eventConfig = this.config;
                }
                serviceBridge.sendDefaultParams(remoteEventService, eventConfig, eventCallback);
                return;
            }
            Preconditions.checkNotNull(eventCallback);
            // This path sends the raw Bundle instead of the config. afterServiceCall runs only if
            // this call did not throw.
            remoteEventService.setDefaultEventParameters(this.defaultParams, eventCallback);
            serviceBridge.afterServiceCall();
        } catch (RemoteException e) {
            MeasurementHost.requireInitialized(measurementHost.logger);
            measurementHost.logger.errorLog.logWithCause(e, "Failed to send default event parameters to service");
        }
    }
}
