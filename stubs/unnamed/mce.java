// Stands in for Play services measurement's service with its log (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;
import java.util.List;

public abstract class mce {
    public abstract void W();

    public abstract void Z(bfe item);

    public abstract List e0(Bundle bundle, bfe appInfo);

    public abstract Log b();

    public static class Log {
        public final Channel f;

        public Log(Channel f) {
            this.f = f;
        }
    }

    public interface Channel {
        void c(String appId, Object error, String message);
    }
}
