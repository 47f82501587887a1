// Stands in for a toggle's state (an invented name in a decompiled copy).
package unnamed

interface ToggleControllerState {
    val isChecked: Boolean
}
