package unnamed

import android.content.Context
import java.lang.ref.WeakReference

/** The running MainActivity, for [CustomToast]; set while it lives. */
object ContextHolder {
    var contextReference: WeakReference<Context>? = null
}
