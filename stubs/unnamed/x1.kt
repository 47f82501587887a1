// Stands in for a decompiled copy's shared lambda class (a receiver and a case number) under an obfuscated name.
package unnamed

class x1(@JvmField val receiver: Any, @JvmField val case: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (case) {
        // The combined-clickable node's long-click semantics action.
        21 -> {
            (receiver as KeyPressHandler).onLongClick?.invoke()
            true
        }
        else -> throw IllegalStateException("x1 case $case")
    }
}
