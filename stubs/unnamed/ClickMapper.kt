// Stand-in for MoEngage Campaigns-core's click mapper (not served): turns a click into its stored row.
package unnamed

class ClickMapper {
    fun toEntity(data: UniversalLinkClickData): ClickEntity = ClickEntity(data.clickId, data)
}

/** A stored universal-link click, keyed by its click id. */
data class ClickEntity(val clickId: String, val data: UniversalLinkClickData)
