/*
 * Serializable registration flag, with a static factory that builds an instance with registration
 * on.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class FcmConfig(val isRegistrationEnabled: Boolean) {
  companion object {
    @JvmStatic
    fun enabled() = FcmConfig(isRegistrationEnabled = true)
  }
}
