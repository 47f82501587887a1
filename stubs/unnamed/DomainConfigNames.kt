// Stands in for MoEngage core's obfuscated companion names of DomainConfig (DomainConfig.a.a(): the default domain), as the decompiled callers write them.
package unnamed

import com.moengage.core.config.DomainConfig

val DomainConfig.Companion.a: DomainConfig.Companion get() = this

fun DomainConfig.Companion.a(): DomainConfig = DomainConfig.createDefault()
