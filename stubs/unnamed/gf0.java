// Stands in for a Media3 format event (an invented name in a decompiled copy).
package unnamed;

public interface gf0 {}
