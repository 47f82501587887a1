// Stands in for Compose's IntrinsicMeasureScope (an invented name in a decompiled copy).
package unnamed;

public interface q26 {}
