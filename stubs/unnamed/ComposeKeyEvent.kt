// Stands in for Compose's KeyEvent (a wrapper of the Android key event) under an invented name.
package unnamed

class ComposeKeyEvent(val nativeKeyEvent: android.view.KeyEvent)
