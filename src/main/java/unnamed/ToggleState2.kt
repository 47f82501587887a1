/*
 * Toggle controller state that only records whether it is checked, and it is unchecked by default.
 */
package unnamed

class ToggleState2(override val isChecked: Boolean = false) : ToggleControllerState
