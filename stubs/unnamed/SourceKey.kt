// Stands in for Compose's slot-table group key as the source-information copy names it.
package unnamed

class SourceKey(val key: Int)
