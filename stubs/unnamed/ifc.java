// Stands in for a service client with its connection (an invented name in a decompiled copy).
package unnamed;

public class ifc {
    public kgc d;
}
