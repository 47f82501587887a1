// Stands in for a Play services item (an invented name in a decompiled copy).
package unnamed;

public interface bfe {}
