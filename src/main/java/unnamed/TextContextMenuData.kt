/*
 * Wraps a list of menu components and prints them one per tab-indented line in toString.
 */
package unnamed

class TextContextMenuData(
    val components: List<MenuComponent>
) {
    override fun toString(): String {
        return buildString {
            append("TextContextMenuData(components=")
            append(components.joinToString("\n\t"))
            append(')')
        }
    }

    companion object {
        /**
         * A shared instance with no components.
         */
        @JvmField
        val EMPTY = TextContextMenuData(emptyList())
    }
}
