// Stand-in for MoEngage Campaigns-core's universal-link click model (not served): members its callers use.
package unnamed

import com.moengage.campaigns.core.internal.model.ulink.UniversalLinkClickDebugMetaData
import kotlinx.serialization.json.JsonObject

data class UniversalLinkClickData(
    val clickId: String,
    val clickAction: String,
    val navigation: String?,
    val debugMetaData: UniversalLinkClickDebugMetaData?,
    val clickMetaData: JsonObject?,
)
