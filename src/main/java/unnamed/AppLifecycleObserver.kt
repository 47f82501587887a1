/*
 * Turns app foreground and background events into calls on h5b. initialize builds one instance
 * with the given context and hands it to m77.a behind a process-wide flag. Each event later
 * delivered to c runs h5b.c(context) for lw.APP_FOREGROUND or h5b.a() for lw.APP_BACKGROUND.
 * Failures inside c are caught and never thrown.
 */
package unnamed

import android.content.Context

class AppLifecycleObserver(
    @JvmField val appContext: Context
) : qw {

    companion object {

        /**
         * Flag to prevent duplicate initialization
         */
        @JvmField
        var sdkInitialized = false

        /**
         * Registers the lifecycle observer once.
         *
         * @param context context handed to the observer
         */
        fun initialize(context: Context) {
            val logger = b16.Companion
            b16.a.a(logger, 0, null, null, lx3(27), 7)
            // Fast path: once the flag is set, later calls return after the first b16.a.a call
            // without taking the lock.
            if (sdkInitialized) {
                return
            }

            synchronized(this) {
                // Re-checked under the companion's lock so that two racing first calls create only
                // one observer.
                if (!sdkInitialized) {
                    b16.a.a(logger, 0, null, null, lx3(28), 7)
                    val observer = AppLifecycleObserver(context)
                    m77.a(observer)
                    // Set only after m77.a returns; if that call throws, the flag stays false and
                    // the next call tries again.
                    sdkInitialized = true
                }
            }
        }
    }

    override fun c(event: mw) {
        try {
            val logger = b16.Companion
            b16.a.a(logger, 0, null, null, bx0(this, event, 2), 7)
            when (event.c) {
                lw.APP_FOREGROUND -> {
                    val context = appContext
                    try {
                        b16.a.a(logger, 0, null, null, lx3(this, 23), 7)
                        h5b.c(context)
                    } catch (error: Throwable) {
                        b16.a.a(b16.Companion, 1, error, null, lx3(this, 24), 4)
                    }
                }

                lw.APP_BACKGROUND -> {
                    try {
                        b16.a.a(logger, 0, null, null, lx3(this, 25), 7)
                        h5b.a()
                    } catch (error: Throwable) {
                        b16.a.a(b16.Companion, 1, error, null, lx3(this, 26), 4)
                    }
                }

                else -> Unit
            }
        } catch (error: Throwable) {
            b16.a.a(b16.Companion, 1, error, null, lx3(this, 22), 4)
        }
    }
}
