// Stands in for Compose's insets layout modifier node (Modifier.Node with its unconsumed and consumed window insets) under an invented name.
package unnamed

abstract class ModifierNodeBase : MeasurePolicyBase() {
    /** The window insets this node applies. */
    @JvmField
    var insets: InsetsSpec = InsetsConstants.DEFAULT

    /** The insets that ancestors already consumed. */
    @JvmField
    var consumedInsets: InsetsSpec = InsetsConstants.DEFAULT

    /** Wraps the next node of the chain. */
    abstract fun createWrapper(next: NodeWrapper): NodeWrapper

    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): Disposable
}
