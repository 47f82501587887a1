// Stands in for MoEngage core's DatabaseHelper and Campaigns-core's state observer and lifecycle event under the invented names their decompiled log messages use (they read a tag or only name them).
package unnamed

/** The SDK's SQLite helper, as its migration log messages read it: their tag. */
class DatabaseHelper {
    @JvmField
    val tag: String = "Core_DatabaseHelper"

    companion object {
        const val INSTANCE_FLAG: Int = 0

        /** The helper's log lines for these upgrade steps, in the form of its others. */
        @JvmStatic
        fun upgradeToVersion20Log(helper: DatabaseHelper): String = helper.tag + " upgradeToVersion20() : "

        @JvmStatic
        fun upgradeToVersion22Log(helper: DatabaseHelper): String = helper.tag + " upgradeToVersion22() : "

        @JvmStatic
        fun upgradeToVersion23Log(helper: DatabaseHelper): String = helper.tag + " upgradeToVersion23() : "
    }
}

/** Campaigns-core's observer of the app's activity states. */
class CampaignsCoreStateObserver

/** An activity lifecycle state that Campaigns-core observes. */
enum class ActivityLifecycleEvent { ACTIVITY_CREATED, ACTIVITY_STARTED, ACTIVITY_RESUMED, ACTIVITY_PAUSED, ACTIVITY_STOPPED, ACTIVITY_DESTROYED }
