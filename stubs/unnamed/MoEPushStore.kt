// Stand-in for MoEngage PushBase's per-instance registry and local campaign storage (not served): in memory, one per SDK instance.
package unnamed

import android.content.Context
import android.os.Bundle
import com.moengage.pushbase.push.PushMessageListener
import java.util.concurrent.ConcurrentHashMap

/**
 * SdkRegistry keeps one PushInstanceState and one CampaignStore for each instance id, created on
 * first request and shared by every later caller with that id. Every CampaignStore read and write
 * locks the store itself, and the inner CampaignStateStore locks the same monitor. insert records
 * a campaign's receive time and makes it the latest campaign for its tag. getEvent reads that tag
 * entry and then looks up payloads kept by storeCampaign, so it gives null for a tagged campaign
 * whose payload was never stored.
 */
object SdkRegistry {
    private val instances = ConcurrentHashMap<String, PushInstanceState>()
    private val stores = ConcurrentHashMap<String, CampaignStore>()

    @JvmStatic
    fun getInstance(sdkInstance: SdkInstance): PushInstanceState =
        instances.getOrPut(sdkInstance.instanceMeta.instanceId) { PushInstanceState(sdkInstance) }

    @JvmStatic
    fun getForwarding(sdkInstance: SdkInstance, context: Context): CampaignStore =
        stores.getOrPut(sdkInstance.instanceMeta.instanceId) { CampaignStore() }
}

/** An instance's push state: the listener told of its push events. */
class PushInstanceState(sdkInstance: SdkInstance) {
    @Volatile
    var listener: PushMessageListener = PushMessageListener(sdkInstance)
}

/**
 * The campaigns an instance has received: ids with their receive time (and tag), kept payloads,
 * the last shown campaign and the last notification tag.
 */
class CampaignStore : PushStorage {
    private val receivedTimes = LinkedHashMap<String, Long>()
    private val tagTimes = HashMap<String, Long>()
    private val tagCampaigns = HashMap<String, String>()
    private val campaigns = HashMap<String, PictureSpec>()
    private val clicked = HashSet<String>()
    private var lastShownCampaignId: String? = null
    private var lastNotificationTag = ""
    private var notificationId = 0
    private var pushService: String? = null
    private var enabled = true

    val storage = CampaignStateStore()

    @Synchronized
    fun insert(receivedTime: Long, campaignId: String, tag: String?) {
        receivedTimes[campaignId] = receivedTime
        if (tag != null) {
            tagTimes[tag] = receivedTime
            tagCampaigns[tag] = campaignId
        }
    }

    /** When the campaign last posted under [tag] arrived; 0 when none was. */
    @Synchronized
    fun getCampaignTime(tag: String): Long = tagTimes[tag] ?: 0L

    @Synchronized
    fun getEvent(tag: String): PictureSpec? = tagCampaigns[tag]?.let { campaigns[it] }

    @Synchronized
    fun setSessionId(campaignId: String) {
        lastShownCampaignId = campaignId
    }

    @Synchronized
    override fun getCampaignIds(): List<String> = receivedTimes.keys.toList()

    @Synchronized
    override fun getLastShownCampaignId(): String? = lastShownCampaignId

    @Synchronized
    override fun storeCampaign(campaign: PictureSpec): Long {
        campaigns[campaign.campaignId] = campaign
        return campaigns.size.toLong()
    }

    @Synchronized
    override fun clearData() {
        receivedTimes.clear()
        tagTimes.clear()
        tagCampaigns.clear()
        campaigns.clear()
        clicked.clear()
        lastShownCampaignId = null
        lastNotificationTag = ""
    }

    @Synchronized
    override fun getCampaignPayload(campaignId: String): Bundle? = campaigns[campaignId]?.payload

    @Synchronized
    override fun getTemplatePayload(campaignId: String): PictureSpec? = campaigns[campaignId]

    override fun storeRepostCampaignPayload(campaign: PictureSpec, time: Long): Long = storeCampaign(campaign)

    @Synchronized
    override fun storeLastShownCampaignId(campaignId: String) {
        lastShownCampaignId = campaignId
    }

    override fun storeCampaignId(time: Long, campaignId: String, notificationId: String?): Long {
        insert(time, campaignId, notificationId)
        return 1L
    }

    @Synchronized
    override fun deleteCampaign(campaignId: String): Long {
        val removed = receivedTimes.remove(campaignId) != null
        campaigns.remove(campaignId)
        return if (removed) 1L else 0L
    }

    /** Marks the payload's campaign clicked; 1 when it was not yet. */
    @Synchronized
    override fun updateClickState(payload: Bundle): Int =
        if (clicked.add(payload.getString("gcm_campaign_id", ""))) 1 else 0

    @Synchronized
    override fun getNotificationId(): Int = notificationId

    @Synchronized
    override fun getPushService(): String? = pushService

    @Synchronized
    override fun updateNotificationId() {
        notificationId++
    }

    override fun getPayload(campaignId: String): PictureSpec? = getTemplatePayload(campaignId)

    @Synchronized
    override fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    @Synchronized
    override fun storePushService(pushService: String) {
        this.pushService = pushService
    }

    @Synchronized
    override fun contains(campaignId: String): Boolean = receivedTimes.containsKey(campaignId)

    /** The tray-side state: the last shown campaign and the tag it was posted under. */
    inner class CampaignStateStore {
        fun setLastNotificationTag(tag: String) {
            synchronized(this@CampaignStore) { lastNotificationTag = tag }
        }

        fun getLastNotificationTag(): String = synchronized(this@CampaignStore) { lastNotificationTag }

        fun getLastShownCampaignId(): String? = this@CampaignStore.getLastShownCampaignId()

        fun getCampaignPayload(campaignId: String): PictureSpec? = getTemplatePayload(campaignId)
    }
}
