package unnamed

import android.content.Context

/** The context of the running MainActivity, set when it is created. */
object MainActivityHolder {
    lateinit var mainActivityContext: Context
}
