// Stands in for a modifier element (an invented name in a decompiled copy).
package unnamed;

public interface pvc {}
