/*
 * Acts as a zero-argument factory: the integer category, fixed at construction, picks what each
 * call to invoke builds or returns. The results are serializers, lists of service providers, state
 * holders, log message prefixes, a mutex, a coroutine scope or string resource entries. Branches
 * that call constructors create a new object on every call; nothing is cached. Any category
 * without its own branch falls through to the delete-account subject string entry. That includes
 * negative values and values above 28.
 */
package unnamed

import io.ktor.util.StatelessHmacNonceManager

import java.util.ServiceConfigurationError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

import story.tv.drama.reels.core.feature.content.data.model.ShowMetadataDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.SeriesMetadataDataDto

class DeferredValueProvider(val category: Int) : () -> Any? {
    /**
     * The branch is chosen on every call. One instance therefore always yields the same kind of
     * value, though not always the same object.
     */
    override fun invoke(): Any? = when (category) {
        0 -> SeriesMetadataDataDto.stringListSerializer()
        1 -> {
            val registry = ServiceRegistry.instance
            // Any failure while the provider instances are being built is rethrown as
            // ServiceConfigurationError, which keeps the original throwable as its cause.
            val iterator = try {
                // The two implementations are listed in a fixed order, and that order carries
                // through to the collected result.
                arrayOf<ServiceProvider>(ServiceProviderImpl(), AlternateServiceProviderImpl()).asList().iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            // The iterator is turned into a sequence and collected, and the collection is then
            // wrapped before it is returned.
            CollectionWrappers.wrap(SequenceCollectors.collect(IteratorSequences.fromIterator(iterator)))
        }
        2 -> {
            val registry = ServiceRegistry.instance
            val iterator = try {
                // This is the same pattern as category 1, but with a single extension provider.
                arrayOf<ExtensionProvider>(ExtensionProviderImpl()).asList().iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            CollectionWrappers.wrap(SequenceCollectors.collect(IteratorSequences.fromIterator(iterator)))
        }
        3 -> DefaultState()
        4 -> ShowMetadataDto.stringListSerializer()
        5 -> throw NullPointerException()
        6 -> false
        7 -> StatelessHmacNonceManager.a()
        8 -> StatelessHmacNonceManager.b()
        // Categories 9 to 15 are fixed prefixes for notification statistics log messages. Callers
        // append details after the trailing colon and space.
        9 -> "PushBase_9.7.0_StatsTracker logNotificationDismissed() : "
        10 -> "PushBase_9.7.0_StatsTracker addAttributesToProperties() : "
        11 -> "PushBase_9.7.0_StatsTracker logNotificationImpression() : Campaign Id empty"
        12 -> "PushBase_9.7.0_StatsTracker logNotificationImpression() : "
        13 -> "PushBase_9.7.0_StatsTracker addTemplateMetaToProperties() : "
        14 -> "PushBase_9.7.0_StatsTracker logNotificationClick() : "
        15 -> "PushBase_9.7.0_StatsTracker logNotificationClick() : Campaign id not present"
        16 -> {
            val factory = ComponentFactory.instance
            DefaultComponent()
        }
        // Categories 17 to 21 are log messages for clearing encrypted storage and encrypted shared
        // preferences.
        17 -> "Core_StorageUtils clearEncryptedStorage(): will clear storage"
        18 -> "Core_StorageUtils clearEncryptedStorage(): completed"
        19 -> "Core_StorageUtils clearEncryptedStorage(): "
        20 -> "Core_StorageUtils clearEncryptedSharedPreferences(): clearing shared preferences"
        21 -> "Core_StorageUtils clearEncryptedSharedPreferences(): "
        // A fresh Mutex is made on each call, so code that shares one lock must keep and reuse the
        // returned instance.
        22 -> Mutex()
        // The scope runs its work on Dispatchers.IO.
        23 -> StringUtils.newScope(null, 1, null, Dispatchers.IO)
        // Categories 24 onward each build a string resource entry. It holds the key with a
        // "string:" prefix, the plain name and one item that points into the shared commonMain
        // strings file.
        24 -> StringResourceEntry(
            "string:cancel_subscription_list_heading", "cancel_subscription_list_heading",
            SetFactory.singleton(
                ResourceItemEntry(
                    EmptySetHolder.instance,
                    "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 194L,
                    68L
                )
            )
        )
        25 -> StringResourceEntry(
            "string:support_email_subject_prefix", "support_email_subject_prefix",
            SetFactory.singleton(
                ResourceItemEntry(
                    EmptySetHolder.instance,
                    "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1540L,
                    48L
                )
            )
        )
        26 -> StringResourceEntry(
            "string:cancel_subscription_primary_text", "cancel_subscription_primary_text",
            SetFactory.singleton(
                ResourceItemEntry(
                    EmptySetHolder.instance,
                    "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 263L,
                    56L
                )
            )
        )
        27 -> StringResourceEntry(
            "string:your_response_has_been_recorded", "your_response_has_been_recorded",
            SetFactory.singleton(
                ResourceItemEntry(
                    EmptySetHolder.instance,
                    "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1639L,
                    83L
                )
            )
        )
        28 -> StringResourceEntry(
            "string:cancel_subscription_secondary_text", "cancel_subscription_secondary_text",
            SetFactory.singleton(
                ResourceItemEntry(
                    EmptySetHolder.instance,
                    "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 320L,
                    102L
                )
            )
        )
        else -> StringResourceEntry(
            "string:delete_account_subject_prefix", "delete_account_subject_prefix",
            SetFactory.singleton(
                ResourceItemEntry(
                    EmptySetHolder.instance,
                    "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 423L,
                    81L
                )
            )
        )
    }
}
