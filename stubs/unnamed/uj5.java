// Stands in for Compose's IntrinsicMeasureScope-based layout modifier node (an invented name in a decompiled copy).
package unnamed;

public interface uj5 {}
