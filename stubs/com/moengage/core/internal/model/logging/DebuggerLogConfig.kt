// Stand-in for the MoEngage SDK (not served): the debugger's log session, with the obfuscated accessors the decompiled DebuggerViewUpdater calls.
package com.moengage.core.internal.model.logging

/** Whether a debug log session runs, at which log level, and when it ends (milliseconds). */
class DebuggerLogConfig(val isLoggingEnabled: Boolean, val logLevel: Int, val expiryTime: Long) {
    fun i(): Boolean = isLoggingEnabled
    fun h(): Int = logLevel
    fun g(): Long = expiryTime
}
