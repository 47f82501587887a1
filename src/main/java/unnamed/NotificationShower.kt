package unnamed

import android.content.Context

/** The context that notification and connectivity code reads, set by the Application at start. */
object NotificationShower {
    lateinit var context: Context
}
