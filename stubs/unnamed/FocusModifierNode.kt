// Stands in for Compose's FocusTargetNode under an invented name in decompiled copies.
package unnamed

import androidx.compose.ui.Modifier

open class FocusModifierNode() : Modifier.Node() {
    private var onStateChange: ((FocusStateValue, FocusStateValue) -> Unit)? = null
    private var canFocus = true
    private var state = FocusStateValue.Inactive

    /** FocusTargetModifierNode(focusability, onFocusChange): told each time its focus state changes. */
    constructor(onStateChange: (FocusStateValue, FocusStateValue) -> Unit, canFocus: Boolean) : this() {
        this.onStateChange = onStateChange
        this.canFocus = canFocus
    }

    fun focusState(): FocusStateValue = state

    /** Moves focus here (when it can take focus) or away, telling the listener of a change. */
    fun setFocused(focused: Boolean) {
        val next = if (focused && canFocus) FocusStateValue.Active else FocusStateValue.Inactive
        val old = state
        state = next
        if (old != next) onStateChange?.invoke(old, next)
    }
}

/** FocusState. */
enum class FocusStateValue {
    Active, Inactive;

    fun isFocused(): Boolean = this == Active
}
