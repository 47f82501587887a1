// Stands in for Play services' IObjectWrapper (an invented name in a decompiled copy).
package unnamed;

public interface pq4 {
    Object unwrap();
}
