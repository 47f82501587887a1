/*
 * Runnable that first calls W on the service's manager, then builds a trigger list from bundle and
 * appInfo with e0, and hands that list to callback.H. A RemoteException from H is logged with
 * appId through manager.b().f.c instead of being thrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class TriggerUriReturner implements Runnable {
    public final twd service;
    public final bfe appInfo;
    public final Bundle bundle;
    public final bmd callback;
    public final String appId;

    @Override
    public final void run() {
        bmd callback = this.callback;
        mce manager = this.service.c;
        manager.W();
        List eventTriggers = manager.e0(this.bundle, this.appInfo);
        try {
            callback.H(eventTriggers);
        } catch (RemoteException e) {
            manager.b().f.c(this.appId, e, "Failed to return trigger URIs for app");
        }
    }

    public TriggerUriReturner(twd service, bfe appInfo, Bundle bundle, bmd callback, String appId) {
        this.service = service;
        this.appInfo = appInfo;
        this.bundle = bundle;
        this.callback = callback;
        this.appId = appId;
    }
}
