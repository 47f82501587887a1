// Stands in for Media3's default session id generator: 12 random bytes from AdSessionTracker.random, URL-safe Base64.
package unnamed;

import android.util.Base64;

public final class SequentialIdSupplier implements IdSupplier {
    public final int kind;

    public SequentialIdSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public String get() {
        byte[] bytes = new byte[12];
        AdSessionTracker.random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
