// Stands in for Guava's MoreObjects.ToStringHelper value holder (an invented name in a decompiled copy).
package unnamed;

public final class w2d {
    public Object a;
    public w2d b;
}
