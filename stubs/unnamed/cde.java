// Stands in for a config built from a base and a version (an invented name in a decompiled copy).
package unnamed;

public final class cde {
    public final cae base;
    public final int version;

    public cde(cae base, int version) {
        this.base = base;
        this.version = version;
    }
}
