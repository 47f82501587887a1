// Stands in for a decompiled lambda class under an obfuscated name: id 6 makes the main-thread Handler that the drawable painter posts to.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

public final class lu2 implements Function0<Object> {
    public final int id;

    public lu2(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 6) {
            return new Handler(Looper.getMainLooper());
        }
        throw new IllegalArgumentException("lambda " + id);
    }
}
