// Stands in for the element type of ItemDefaults.DEFAULT_ITEMS (the one default entry).
package unnamed;

public final class DefaultItem {
}
