package unnamed

import androidx.room.util.performSuspending
import java.util.ArrayList

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.auth.data.network.AuthService

/**
 * Repository for feature flags.
 * Keeps an in-memory cache in front of the locally stored flags.
 */
class FeatureFlagRepository(
    private val authService: AuthService,
    private val networkClient: NetworkClient,
    override val konnectivity: KonnectivityManager
) : BaseRepository(), KonnectivityProvider {

    /**
     * Holds values read from or written to the table. A key with no stored row is cached as 0.
     */
    private val cache = mutableMapOf<String, Int>()

    /**
     * Deletes the stored flags, then clears the in-memory cache.
     */
    suspend fun clearCache() {
        performSuspending((networkClient as NetworkClientImpl).database, false, true) { connection ->
            connection.prepare("DELETE FROM feature_flags").use { statement ->
                statement.step()
            }
        }
        // Runs after the delete, so a delete that throws leaves the cache intact.
        cache.clear()
    }

    /**
     * Gets a feature flag value by key
     * @param key The feature flag key
     * @return the cached or stored value of the flag, 0 if none is stored,
     * or -1 for an empty or unsupported key
     */
    suspend fun getFeatureFlag(key: String): Int {
        // Empty or unlisted keys return -1 without touching the cache or the table, even if a row
        // exists for them.
        if (key == "" ) return -1
        when (key) {
            "show_myList_in_profile_ios",
            "sub_exp_unlock_first_ep_android",
            "skip_language_ddl_ios",
            "pn_popup_trigger_android",
            "skip_language_ddl_android",
            "language_overlay_onboarding_android",
            "mandate_canceled_sub_exp_prem_page_ios",
            "show_myList_in_profile_android",
            "support_redirect_mail_ios",
            "explore_default_trial_prem_android",
            "support_redirect_mail_android",
            "language_overlay_onboarding_ios",
            "explore_default_trial_prem_ios",
            "enable_search_android",
            "show_thumbnail_episodes_android",
            "data_saver_mode_ios",
            "enable_search_ios",
            "mandate_canceled_sub_exp_prem_page_android",
            "video_player_options_icon_ios",
            "reduce_resolution_in_hp_android",
            "post_payment_ddl_redirect_android",
            "video_player_options_icon_android",
            "data_saver_mode_android",
            "reduce_resolution_in_hp_ios",
            "pn_popup_trigger_ios",
            "sub_exp_unlock_first_ep_ios",
            "show_thumbnail_episodes_ios",
            "zoomed_card_autoplay_ios",
            "post_payment_ddl_redirect_ios",
            "zoomed_card_autoplay_android" -> Unit
            else -> return -1
        }

        // Check local cache first
        cache[key]?.let {
            return it
        }

        val result = performSuspending((networkClient as NetworkClientImpl).database, true, false) { connection ->
            connection.prepare("SELECT `value` FROM feature_flags WHERE `key` = ?").use { statement ->
                statement.bindText(1, key)
                // Only the first matching row is read. No row gives null, which becomes 0.
                if (statement.step()) statement.getInt(0) else null
            }
        } ?: run {
            0
        }

        // The 0 for a missing row is cached too. A row stored later by other means is not seen
        // until cacheFlags or clearCache runs.
        cache[key] = result
        return result
    }

    /**
     * Caches the given flags in memory and stores them locally.
     * @param flags The flags to cache
     */
    suspend fun cacheFlags(flags: ArrayList<FeatureFlagEntry>) {
       // If keys repeat, the later entry wins in the cache.
       val featureFlags = flags.map { entry ->
            FeatureFlagValue(entry.key, entry.value)
        }

        // The cache is updated before the insert, so it holds the new values even if the insert
        // throws.
        flags.forEach { entry ->
            cache[entry.key] = entry.value
        }

        // Store in the local DB
        val dao = networkClient as NetworkClientImpl
        performSuspending(dao.database, false, true) { connection ->
            dao.insertAdapter.insert(connection, featureFlags)
        }
    }
    }
