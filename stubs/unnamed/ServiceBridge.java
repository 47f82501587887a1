// Stands in for Play services measurement's service connection (an invented name in a decompiled copy).
package unnamed;

import android.os.RemoteException;

public abstract class ServiceBridge {
    public RemoteEventService service;
    public MeasurementHost host;

    public abstract void sendDefaultParams(RemoteEventService service, EventConfig config, EventCallback callback) throws RemoteException;

    public abstract void afterServiceCall();
}
