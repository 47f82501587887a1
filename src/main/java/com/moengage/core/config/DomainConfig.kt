/*
 * Serializable value that holds a custom base domain string, with a static default factory.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class DomainConfig(
  val customBaseDomain: String
) {
  companion object {
    @JvmStatic
    fun createDefault() = DomainConfig("")
  }
}
