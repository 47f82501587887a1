// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.config

class NetworkRequestConfig(
    val networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val isGzipEnabled: Boolean,
    val domainConfig: DomainConfig,
) {
    val dataSecurityConfig: NetworkDataSecurityConfig get() = networkDataSecurityConfig
}
