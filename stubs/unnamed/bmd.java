// Stands in for Play services measurement's trigger-URI callback binder (an invented name in a decompiled copy).
package unnamed;

import android.os.RemoteException;
import java.util.List;

public interface bmd {
    void H(List triggers) throws RemoteException;
}
