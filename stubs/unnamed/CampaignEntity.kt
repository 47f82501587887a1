// Stand-in for MoEngage PushBase's stored campaign row (not served): fields its callers use.
package unnamed

class CampaignEntity(
    @JvmField val id: Long,
    @JvmField val campaignId: String,
    @JvmField val expiryTime: Long,
    @JvmField val payload: String,
)
