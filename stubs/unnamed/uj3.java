// Stands in for Play services' Feature (a named, versioned service feature) under an obfuscated name in decompiled copies.
package unnamed;

public final class uj3 {
    public final String name;
    public final long version;

    public uj3(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
