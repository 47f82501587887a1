// Stands in for Play services measurement's IMeasurementService (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteEventService {
    void setDefaultEventParameters(Bundle params, EventCallback callback) throws RemoteException;
}
