// Stands in for the state a text node publishes itself into while attached (decompiled Compose text internals).
package unnamed

enum class AttachStatus { Attached, Detached }

class AttachmentState {
    @JvmField var status: AttachStatus = AttachStatus.Detached

    /** The attached node, null while none is. */
    @JvmField var node: Any? = null
}
