// Stands in for Play services measurement's service wrapper (an invented name in a decompiled copy).
package unnamed;

public class twd {
    public final mce c;

    public twd(mce c) {
        this.c = c;
    }
}
