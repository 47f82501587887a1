// Stands in for Play services' ICertData binder interface (an invented name in a decompiled copy).
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ime {
    int a() throws RemoteException;

    IObjectWrapper k() throws RemoteException;
}
