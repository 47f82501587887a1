// Stand-in for MoEngage Campaigns-core's universal-link click debug data (not served): members its callers use.
package com.moengage.campaigns.core.internal.model.ulink

import kotlinx.serialization.json.JsonArray

/** How often a click was tracked ([e]) and its last attempts ([g]). */
data class UniversalLinkClickDebugMetaData(private val trackCount: Int, private val attempts: JsonArray) {
    fun e(): Int = trackCount

    fun g(): JsonArray = attempts
}
