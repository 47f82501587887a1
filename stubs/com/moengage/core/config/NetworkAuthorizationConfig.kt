// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.config

class NetworkAuthorizationConfig(val isJwtEnabled: Boolean, val isAuthorizationForced: Boolean = false) {
    /** Whether requests use JWT authorisation, and whether every immediate request must be authorised. */
    fun g(): Boolean = isJwtEnabled
    fun f(): Boolean = isAuthorizationForced

    /** The default config under the companion name the decompiled callers use. */
    companion object a {
        fun a(): NetworkAuthorizationConfig = NetworkAuthorizationConfig(false)
    }
}
