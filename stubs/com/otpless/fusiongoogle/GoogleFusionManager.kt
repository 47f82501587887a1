// Stands in for the OTPless SDK's Google sign-in module (com.otpless.fusiongoogle, not served): its event log.
package com.otpless.fusiongoogle

import android.util.Log
import unnamed.GoogleFusionEvent

object GoogleFusionManager {
    fun log(event: GoogleFusionEvent) {
        Log.d("OTPlessGoogle", event.name)
    }
}
