// Stands in for appcompat's ThemeUtils.checkAppCompatTheme under an invented name.
package unnamed

import android.content.Context
import android.view.View

object ThemeCheck {
    /** Logs (as appcompat does) when the view's theme is not an AppCompat theme; nothing is enforced. */
    @JvmStatic
    fun verify(context: Context, view: View) {
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        try {
            if (!a.hasValue(0)) android.util.Log.e("ThemeUtils", "View ${view.javaClass} is not an AppCompat widget that can take a theme attribute")
        } finally {
            a.recycle()
        }
    }
}
