// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

/** Entry points to [Logger2] under the names some SDK classes use. */
class SdkLogger {
    companion object {
        @JvmStatic
        fun log(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, defaults: Int) =
            Logger2.log(logger, level, throwable, logData, message, defaults)

        @JvmStatic
        fun logWithDefaults(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, defaults: Int) =
            Logger2.log(logger, level, throwable, logData, message, defaults)

        fun print(message: () -> Any?) = Logger2.print(message)
    }

    object Defaults {
        @JvmStatic
        fun print(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, defaults: Int) =
            Logger2.log(logger, level, throwable, logData, message, defaults)
    }

    object LogCompanion {
        @JvmStatic
        fun logWithDefaults(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, defaults: Int) =
            Logger2.log(logger, level, throwable, logData, message, defaults)
    }
}
