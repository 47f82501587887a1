package unnamed

import android.util.Log

// App-wide singletons Koin's core module registers (KoinModuleConfig 12). Nothing in the app
// calls members on them yet, so they hold only what they are built from.

/** Ads: the app shows none in this build (plain stand-in; no ad SDK). */
class AdManager

/** Analytics event names sent with the events the app tracks. */
class AnalyticsEvents

/** Turns a failed call into what the user is shown. */
class ApiErrorMapper

/** The app's disk cache. */
class CacheManager

/** Whether the device has a network. */
class ConnectivityObserver

/** Images kept in memory for thumbnails shown again. */
class ImageCache

/** The app's image loading (Coil's shared loader: [ImageLoaders]). */
class ImageLoader

/** Light or dark theme. */
class ThemeManager

/** The locale the app's texts follow. */
class LocaleProvider

/** The user's sign-in session. */
class SessionManager

/** The episode feed's source within one player scope. */
class FeedSource

/** The app's log: each line goes to logcat. */
class Logger {
    fun log(message: () -> String) = print(4, null, message)

    companion object {
        private const val TAG = "StoryTv"

        /** Logs [message] at [level] (0 error, 1 warning, 2 info, 3 debug, else verbose). */
        @JvmStatic
        fun print(level: Int = 4, throwable: Throwable? = null, message: () -> String) {
            val priority = when (level) {
                0 -> Log.ERROR
                1 -> Log.WARN
                2 -> Log.INFO
                3 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            val text = if (throwable == null) message() else message() + "\n" + Log.getStackTraceString(throwable)
            Log.println(priority, TAG, text)
        }
    }
}
