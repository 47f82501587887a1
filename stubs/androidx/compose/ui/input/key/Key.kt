// Stands in for Compose UI key input: KeyEvent wraps the platform event.
package androidx.compose.ui.input.key

@JvmInline
value class Key(val keyCode: Long) {
    companion object {
        val Escape = Key(android.view.KeyEvent.KEYCODE_ESCAPE.toLong())
        val Back = Key(android.view.KeyEvent.KEYCODE_BACK.toLong())
        val Enter = Key(android.view.KeyEvent.KEYCODE_ENTER.toLong())
    }
}

@JvmInline
value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode.toLong())
