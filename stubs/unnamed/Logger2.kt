// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

import android.util.Log

/**
 * The SDK's logger: writes each message to logcat under [tag]. Levels: 1 error, 2 warning,
 * 3 info, 4 debug, 5 verbose (the default). [logData] is logged after the message when given.
 */
open class Logger2(val tag: String = DEFAULT_TAG) {

    fun log(
        level: Int = VERBOSE,
        throwable: Throwable? = null,
        logData: (() -> Any?)? = null,
        message: () -> Any?,
    ) {
        val text = buildString {
            append(message())
            logData?.let { append(' ').append(it()) }
        }
        val priority = when (level) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            else -> Log.VERBOSE
        }
        Log.println(priority, tag, if (throwable != null) text + '\n' + Log.getStackTraceString(throwable) else text)
    }

    companion object {
        const val DEFAULT_TAG = "MoEngage"
        const val VERBOSE = 5

        /** Logs through the SDK-wide logger. */
        val global = Logger2()

        fun log(level: Int = VERBOSE, throwable: Throwable? = null, message: () -> Any?) {
            global.log(level, throwable, null, message)
        }

        fun print(message: () -> Any?) {
            global.log(VERBOSE, null, null, message)
        }

        /**
         * The form compiled callers use: [logger] is a [Logger2] or this companion (the global
         * logger); bit 0, 1 or 2 of [defaults] set means level, throwable or logData take their
         * default.
         */
        @JvmStatic
        fun log(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, defaults: Int) {
            val target = logger as? Logger2 ?: global
            target.log(
                if (defaults and 1 != 0) VERBOSE else level,
                if (defaults and 2 != 0) null else throwable,
                (if (defaults and 4 != 0) null else logData as? Function0<*>)?.let { data -> { data.invoke() } },
            ) { message.invoke() }
        }
    }
}

/** The compiled-caller form of [Logger2.log] as a top-level function. */
fun log(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: () -> Any?, defaults: Int) =
    Logger2.log(logger, level, throwable, logData, message, defaults)
