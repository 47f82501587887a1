package unnamed

/** The wall clock the analytics events are stamped with. */
object TimeProvider {
    fun now(): EpochMillis = EpochMillis(System.currentTimeMillis())
}

@JvmInline
value class EpochMillis(val value: Long)

/** Where a failure that must not stop the app is reported. */
object ErrorLogger {
    fun report(error: Throwable) {
        android.util.Log.e("ErrorLogger", error.message, error)
    }

    fun getStackTrace(error: Throwable): String = android.util.Log.getStackTraceString(error)
}
