/*
 * Client side of a Binder callback: sendTriggerUris writes the list into a data parcel and sends
 * it to the remote binder, whose interface token is given to the superclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class TriggerUrisCallbackProxy extends BaseProxy implements TriggerUrisCallback {

    public TriggerUrisCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override
    public final void sendTriggerUris(List list) throws RemoteException {
        Parcel parcel = obtainData();
        // writeTypedList writes a count followed by each element, and the receiver has to read the
        // parcel back in the same form.
        parcel.writeTypedList(list);
        transact(parcel);
    }
}
