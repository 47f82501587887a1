// Stands in for Compose's LayoutDirection as the Java copies name it.
package unnamed

enum class Direction { Ltr, Rtl }
