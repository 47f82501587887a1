// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.sdk.debugger

import android.app.Activity
import android.view.View
import android.widget.TextView

/** The SDK's debugger screen; [X1] is its log tag; [l2] the log level shown when no session runs; the views the observers update. */
open class MoEDebuggerActivity : Activity() {
    @JvmField
    val X1: String = "SDKDebugger_MoEDebuggerActivity"

    @JvmField
    var l2: Int = 3

    lateinit var progressBarView: View
    lateinit var errorMessageView: View
    lateinit var infoSectionView: View
    lateinit var startDebuggerView: View
    lateinit var stopDebuggerView: View
    lateinit var extendDebuggerTimeView: View
    lateinit var deviceIdView: TextView
    lateinit var uniqueIdView: TextView
    lateinit var logLevelView: TextView
    lateinit var startTimeView: TextView
    lateinit var endTimeView: TextView

    companion object {
        @JvmField
        var o2: Int = 0
    }
}
