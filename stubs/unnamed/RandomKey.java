// Stands in for Tink's random key bytes (an invented name in a decompiled copy).
package unnamed;

import java.security.SecureRandom;

public final class RandomKey {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final byte[] bytes = new byte[32];

    public RandomKey() {
        RANDOM.nextBytes(bytes);
    }
}
