// Stands in for the shared empty link array of Compose's ordered-set copies.
package unnamed

object ComposeModifierHelper {
    @JvmField
    val EMPTY_LINKS: LongArray = LongArray(0)

    /** Modifiers need no materializing headless: the chain is kept as given. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): ComposeModifier = modifier.chain()
}
