// Stands in for Compose's LazyGridItemSpanScope (an invented name in a decompiled copy).
package unnamed;

public interface GridLineScope {}
