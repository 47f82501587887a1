// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.config

class NetworkDataSecurityConfig(val isEncryptionEnabled: Boolean) {
    val isEnabled: Boolean get() = isEncryptionEnabled

    /** The default config under the companion name the decompiled callers use. */
    companion object a {
        fun a(): NetworkDataSecurityConfig = NetworkDataSecurityConfig(false)
    }
}
