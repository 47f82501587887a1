// Stands in for Play services' ICertData binder interface (an invented name in a decompiled copy).
package unnamed;

import android.os.RemoteException;

public interface ime {
    int a() throws RemoteException;

    pq4 k() throws RemoteException;
}
