package com.moengage.core.config

import kotlinx.serialization.Serializable

/**
 * Config DTO class for RTT that encapsulates RTT related config
 *
 */
@Serializable
data class RttConfig(val isBackgroundSyncEnabled: Boolean) {

    companion object {

        @JvmStatic
        fun defaultConfig(): RttConfig {
            // Background sync is on unless a caller supplies another config.
            return RttConfig(true)
        }
    }
}
