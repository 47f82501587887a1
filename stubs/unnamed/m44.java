// Stands in for a builder holder of a library (an invented name in a decompiled copy).
package unnamed;

public final class m44 {
    public static final class b {}
}
