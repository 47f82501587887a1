// Stand-in for MoEngage Campaigns-core's click repository (not served): one in-memory click store per SDK instance.
package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class ClickRepository(val sdk: SdkInstance, val localStorage: ClickStorage) {

    fun deleteClick(clickId: String) {
        localStorage.clicks.remove(clickId)
    }

    companion object {
        private val repositories = ConcurrentHashMap<String, ClickRepository>()

        fun getRepository(sdk: SdkInstance, context: Context): ClickRepository =
            repositories.getOrPut(sdk.instanceMeta.instanceId) { ClickRepository(sdk, ClickStorage()) }
    }
}

/** The clicks waiting to be synced, by click id. */
class ClickStorage {
    val clicks = ConcurrentHashMap<String, ClickEntity>()

    fun insertClick(entity: ClickEntity) {
        clicks[entity.clickId] = entity
    }
}
