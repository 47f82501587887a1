/*
 * Wraps a remote IBinder so it can be passed where an IInterface is expected; asBinder returns
 * that same binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    public final IBinder remote;

    public RemoteProxy(IBinder remote, String str) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
