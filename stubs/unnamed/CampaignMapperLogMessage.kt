// Stand-in for MoEngage PushBase's log-message lambdas of its campaign mapper and storage (not served).
package unnamed

class StorageLogMessage(private val owner: Any?, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = "PushBase_MarshallingHelper ($id) : "
}

class CampaignMapperLogMessage(private val owner: Any?, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = "PushBase_MarshallingHelper campaignPayloadFromCursor() ($id) : "
}
