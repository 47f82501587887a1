/*
 * Holds a focus handle for a node. A delegated focus modifier reports focus changes. While
 * focused, the node acquires the handle of the focus target read under read observation, and
 * releases it when focus is lost or a new target replaces it. The held handle is the only state
 * shared by the change callback and updateFocusHandle.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class FocusBoundary : DelegatingNodeBase(), ReadObserverNode, LocalReaderNode {
    private val focusModifier = FocusModifierNode(
        onStateChange = ::onFocusStateChange,
        canFocus = true
    ).also { delegate(it) }

    private var focusHandle: FocusHandle? = null

    // While focused, swaps the held handle for the one of the current target.
    override fun updateFocusHandle() {
        val focusTarget = localFocusTarget()
        if (focusModifier.focusState().isFocused()) {
            focusHandle?.release()
            focusHandle = (focusTarget as FocusHandle?)?.also { it.acquire() }
        }
    }

    private fun onFocusStateChange(
        oldFocus: FocusStateValue,
        newFocus: FocusStateValue
    ) {
        if (!RuntimeFlags.isEnabled) {
            return
        }
        if (!isAttached) {
            return
        }
        // Only a change in whether the node is focused matters; a change between two focused
        // states keeps the current handle.
        if (newFocus.isFocused() == oldFocus.isFocused()) {
            return
        }
        if (newFocus.isFocused()) {
            val focusTarget = localFocusTarget()
            focusHandle = (focusTarget as FocusHandle?)?.also { it.acquire() }
        } else {
            focusHandle?.release()
            focusHandle = null
        }
    }
}

/**
 * The target comes back through the ref that FocusRequesterLambda is given while reads are
 * observed; it is null if nothing is written.
 */
private inline fun FocusBoundary.localFocusTarget(): FocusElement? {
    val objectRef = Ref.ObjectRef<FocusElement?>()
    ReadObservers.observeReads(this, FocusRequesterLambda(objectRef, this))
    return objectRef.element
}
