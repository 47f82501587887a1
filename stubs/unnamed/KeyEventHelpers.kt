// Stands in for Compose's key event helpers (the owner of isCtrlPressed) in decompiled copies.
package unnamed

object KeyEventHelpers {
    fun isCtrlPressed(event: ComposeKeyEvent): Boolean = event.nativeKeyEvent.isCtrlPressed
}
