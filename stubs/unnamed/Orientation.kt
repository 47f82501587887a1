// Stands in for Compose's Orientation (of a scroll or drag), reached unqualified from decompiled copies.
package unnamed

enum class Orientation { Vertical, Horizontal }
