// Stands in for Compose's SuspendingPointerInputModifierNode factory under an obfuscated name in decompiled copies.
package unnamed

object hna {
    /** Builds the pointer-input node for [handler]. */
    @JvmStatic
    fun a(handler: Any): jna = jna(handler)
}
