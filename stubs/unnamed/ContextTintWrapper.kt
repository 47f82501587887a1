// Stands in for appcompat's TintContextWrapper.wrap preparation under an invented name.
package unnamed

import android.content.Context

object ContextTintWrapper {
    /** Returns the context to inflate with (no tint resources are wrapped headless). */
    @JvmStatic
    fun prepare(context: Context): Context = context
}
