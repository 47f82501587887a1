// Stands in for Play services measurement's service host and its engine (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;

public class ServiceHost {
    public final Engine engine;

    public ServiceHost(Engine engine) {
        this.engine = engine;
    }

    public interface Engine {
        void prepare();

        Object handleBundle(Bundle bundle, EventCallback callback);
    }
}
