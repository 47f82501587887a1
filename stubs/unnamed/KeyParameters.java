// Stands in for Tink's key parameters (size and how the key is made) (an invented name in a decompiled copy).
package unnamed;

public final class KeyParameters {
    public final int keySize;
    public final KeyType keyType;

    public KeyParameters(int keySize, KeyType keyType) {
        this.keySize = keySize;
        this.keyType = keyType;
    }
}
