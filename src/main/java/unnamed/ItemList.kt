/*
 * Wraps a list of strings, and toString prints it as Array(items=...).
 */
package unnamed

data class ItemList(
    val items: List<String>
) {
    override fun toString(): String = "Array(items=$items)"
}
