/*
 * Serializable registration flag, with a static factory that builds an instance with registration
 * off.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class PushKitConfig(val isRegistrationEnabled: Boolean) {
  companion object {
    @JvmStatic
    fun disabled() = PushKitConfig(isRegistrationEnabled = false)
  }
}
