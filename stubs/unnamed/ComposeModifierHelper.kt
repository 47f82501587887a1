// Stands in for the shared empty link array of Compose's ordered-set copies.
package unnamed

object ComposeModifierHelper {
    @JvmField
    val EMPTY_LINKS: LongArray = LongArray(0)
}
