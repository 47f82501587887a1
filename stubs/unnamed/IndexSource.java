// Stands in for the input an index resolver reads (an invented name in a decompiled copy).
package unnamed;

public interface IndexSource {}
