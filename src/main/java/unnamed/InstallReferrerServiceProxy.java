/*
 * Binder proxy that passes an IBinder and the IGetInstallReferrerService interface descriptor to
 * x3d.
 */
package unnamed;

import android.os.IBinder;

public final class InstallReferrerServiceProxy
extends x3d
implements u4d {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
