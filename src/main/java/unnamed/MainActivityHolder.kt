package unnamed

import android.content.Context
import java.lang.ref.WeakReference

/** The context of the running MainActivity, set when it is created and held weakly, so a destroyed one is let go. */
object MainActivityHolder {
    private var reference = WeakReference<Context>(null)

    var mainActivityContext: Context
        get() = reference.get() ?: throw UninitializedPropertyAccessException("mainActivityContext")
        set(value) {
            reference = WeakReference(value)
        }
}
