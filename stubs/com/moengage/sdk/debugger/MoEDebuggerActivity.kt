// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.sdk.debugger

import android.app.Activity

/** The SDK's debugger screen; [X1] is its log tag. */
open class MoEDebuggerActivity : Activity() {
    @JvmField
    val X1: String = "SDKDebugger_MoEDebuggerActivity"

    companion object {
        @JvmField
        var o2: Int = 0
    }
}
