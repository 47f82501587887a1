// Stands in for Compose's AndroidComposeView under an obfuscated name in decompiled copies (the text input it serves).
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import kotlinx.coroutines.channels.Channel

open class g(context: Context) : View(context) {
    val textInputService = Channel<Any?>(Channel.UNLIMITED)

    /** The view's PointerIconService. */
    class h(@JvmField val `this$0`: g) : unnamed.h98
}
