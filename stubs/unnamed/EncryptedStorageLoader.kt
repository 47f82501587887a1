// Stand-in for MoEngage core's encrypted-storage module loader, plus its core logger entry (not served).
package unnamed

object EncryptedStorageLoader

class MissingImplMessage(private val className: String) : () -> Any? {
    override fun invoke(): Any? = "Core_EncryptedStorageManager loadHandler() : $className not found."
}

class CoreLogger {
    companion object

    object LoggerCompanion {
        @JvmStatic
        fun log(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, defaults: Int) =
            Logger2.log(logger, level, throwable, logData, message, defaults)
    }
}
