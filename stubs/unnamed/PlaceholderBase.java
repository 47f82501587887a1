// Stands in for a library's placeholder base class (an invented name in a decompiled copy).
package unnamed;

public class PlaceholderBase {}
