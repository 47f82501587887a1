/*
 * Builds a key byte array of the requested size. When the key type is GENERATED, it fills the
 * array from a fresh RandomKey after two bit adjustments to its first byte.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public abstract class SeedBytes {
    static {
        new SecureRandom();
    }

    public static byte[] generateKeyBytes(KeyParameters parameters) {
        int keySize = parameters.keySize;
        byte[] derivedKey = new byte[keySize];

        byte[] source;
        if (parameters.keyType == KeyType.GENERATED) {
            byte[] randomBytes = new RandomKey().bytes;
            randomBytes[0] = FormatUtils.maskBit(5, randomBytes[0]);
            randomBytes[0] = FormatUtils.maskBit(3, randomBytes[0]);
            source = Arrays.copyOf(randomBytes, randomBytes.length);
        } else {
            source = null;
        }
        if (source != null) {
            // At most keySize bytes are copied: a 32-byte source for a 16-byte key keeps its first
            // 16.
            System.arraycopy(source, 0, derivedKey, 0, Math.min(source.length, keySize));
        }

        return derivedKey;
    }
}
