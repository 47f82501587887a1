// Stands in for a library feature that another needs (an invented name in a decompiled copy).
package unnamed;

public interface Feature {}
