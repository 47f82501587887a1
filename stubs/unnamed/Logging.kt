// Stand-in for MoEngage's logger entry point under the name Campaigns-core's decompiled classes use (not served).
package unnamed

object Logging {
    @JvmStatic
    fun log(logger: Any?, level: Int, throwable: Throwable?, logData: Any?, message: () -> Any?, defaults: Int) =
        Logger2.log(logger, level, throwable, logData, message, defaults)
}
