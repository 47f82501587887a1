// Stands in for a library's provider marker (an invented name in a decompiled copy).
package unnamed;

public interface Provider {}
