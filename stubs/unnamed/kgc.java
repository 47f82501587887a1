// Stands in for a service connection (an invented name in a decompiled copy).
package unnamed;

public interface kgc {
    boolean b();
}
