/*
 * Play services client for a telemetry binder service, set up by overriding base-class hooks. B()
 * returns the interface descriptor and C() the start action; n() returns a fixed constant. x()
 * supplies the feature list and y() builds a bundle from TelemetryLoggingOptions. The base gets
 * 270, the settings and both callbacks, and v() turns a connected binder into a
 * TelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends GmsClientBase {
    public final TelemetryLoggingOptions telemetryOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryLoggingOptions, ho1 connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.telemetryOptions = telemetryLoggingOptions;
    }

    public final String B() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    public final String C() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    public final boolean D() {
        return true;
    }

    public final int n() {
        return 203400000;
    }

    public final IInterface v(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // This descriptor matches B(). A same-process local interface of the proxy type is reused;
        // otherwise a new proxy wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    public final Feature[] x() {
        return TelemetryFeatures.b;
    }

    public final Bundle y() {
        TelemetryLoggingOptions telemetryLoggingOptions = this.telemetryOptions;
        // Null options throw NullPointerException before the bundle is built.
        telemetryLoggingOptions.getClass();
        Bundle bundle = new Bundle();
        String str = telemetryLoggingOptions.a;
        // The api key is added only when options.a is non-null; otherwise the returned bundle is
        // empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }
}
