// Stands in for the holder of a shared config base (an invented name in a decompiled copy).
package unnamed;

public final class svc {
    public static final cae c = new cae() {};

    private svc() {}
}
