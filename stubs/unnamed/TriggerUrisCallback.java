// Stands in for Play services measurement's ITriggerUrisCallback (an invented name in a decompiled copy).
package unnamed;

import android.os.RemoteException;
import java.util.List;

public interface TriggerUrisCallback {
    void sendTriggerUris(List list) throws RemoteException;
}
