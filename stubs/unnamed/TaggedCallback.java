// Stands in for Play services' LifecycleCallback (an invented name in a decompiled copy).
package unnamed;

public interface TaggedCallback {}
