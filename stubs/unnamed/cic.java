// Stands in for Play services' base of an API's connection filter, keyed by an int (an obfuscated name in a decompiled copy).
package unnamed;

public abstract class cic {
    public final int a;

    public cic(int a) {
        this.a = a;
    }
}
