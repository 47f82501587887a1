// Stands in for Media3's shared padding bytes under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class dpb {
    public static final byte[] b = new byte[0];

    private dpb() {}
}
