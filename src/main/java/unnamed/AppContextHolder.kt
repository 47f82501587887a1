package unnamed

import android.content.Context

/** The application context, set by the Application before Koin starts. */
object AppContextHolder {
    lateinit var applicationContext: Context
}
