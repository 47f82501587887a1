// Stands in for Media3's adaptation set (an invented name in a decompiled copy).
package unnamed;

public interface SegmentGroup {}
