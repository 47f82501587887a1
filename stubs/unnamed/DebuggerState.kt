// Stand-in for the MoEngage SDK's debugger screen state and log-level names (not served), under the names the decompiled DebuggerViewUpdater uses.
package unnamed

enum class DebuggerState { LOADING, ERROR, ENABLED, DISABLED }

/** The SDK's log levels by number: 0 no log, 1 error, 2 warning, 3 info, 4 debug, 5 verbose. */
object LogLevelNames {
    val levelNames: List<String> = listOf("NO_LOG", "ERROR", "WARN", "INFO", "DEBUG", "VERBOSE")
}
