// Stands in for Compose's GridItemSpan (an invented name in a decompiled copy).
package unnamed;

public interface ItemSpan {}
