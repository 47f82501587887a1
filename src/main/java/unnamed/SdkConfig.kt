/*
 * Gathers the SDK's per-app settings: appId plus one property for each configuration area, such as
 * logging, networking, storage security, push, in-app, cards, tracking opt-out and data sync. Most
 * areas are delegated to LazyValue with a lambda that calls a private factory in the companion,
 * and the same factories back the public getDefault functions. Two read-only properties,
 * pushConfig and networkConfig, return push and networkRequestConfig and hold no value of their
 * own.
 */
package unnamed

import com.moengage.core.config.CardConfig
import com.moengage.core.config.DataSyncConfig
import com.moengage.core.config.DomainConfig
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.MoEngageEnvironmentConfig
import com.moengage.core.config.NetworkAuthorizationConfig
import com.moengage.core.config.NetworkDataSecurityConfig
import com.moengage.core.config.NetworkRequestConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.ProjectConfig
import com.moengage.core.config.PushConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.config.RttConfig
import com.moengage.core.config.ScreenNameTrackingConfig
import com.moengage.core.config.StorageEncryptionConfig
import com.moengage.core.config.StorageSecurityConfig
import com.moengage.core.config.TrackingOptOutConfig
import com.moengage.core.config.UserRegistrationConfig
import kotlinx.serialization.Serializable

/**
 * Serialized through the custom SdkConfigSerializer rather than a plugin-generated serializer;
 * appId is the only constructor value, and every other area starts from its default.
 */
@Serializable(with = SdkConfigSerializer::class)
class SdkConfig(var appId: String) {

    /**
     * Contains log level and configuration if its needed to log into the file.
     *
     * Default log level 3.
     * */
    var log: LogConfig by LazyValue({createDefaultLogConfig()})

    /**
     * Contains the configuration used for API requests.
     * */
    var networkRequestConfig: NetworkRequestConfig by LazyValue({createDefaultNetworkRequestConfig()})

    /**
     * Contains the storage security configuration.
     * Storage encryption is disabled by default.
     * */
    var storageSecurityConfig: StorageSecurityConfig by LazyValue({createDefaultStorageSecurityConfig()})

    /**
     * Contains configuration about user registration.
     *
     * Default value: not enabled
     *
     * */
    var userRegistrationConfig: UserRegistrationConfig by LazyValue({createDefaultUserRegistrationConfig()})

    /**
     * Contains the environment in which the SDK will be used.
     * */
    var environmentConfig: MoEngageEnvironmentConfig by LazyValue({createDefaultEnvironmentConfig()})

    // internal API
    internal var instance: SdkInstance = SdkInstanceDefaults.defaultInstance

    /**
     * Internal, so only code in the same module can read or change it; it starts as SOURCE_CODE.
     */
    internal var sourceType: SourceType = SourceType.SOURCE_CODE


    /**
     * Its default comes from createDefaultProjectConfig, which passes an empty string to
     * ProjectConfig.
     */
    var projectConfig: ProjectConfig by LazyValue({createDefaultProjectConfig()})

    /**
     * Optional field. Contains the push configuration.
     * */
    var push: PushConfig by LazyValue({createDefaultPushConfig()})

    /**
     * Alias for push: assigning push changes what this returns.
     */
    val pushConfig: PushConfig get() = push

    /**
     * Readable everywhere, but the internal setter means only code in the same module can replace
     * it; the default is RttConfig(true).
     */
    var rtt: RttConfig by LazyValue({createDefaultRttConfig()})
        internal set

    /**
     * Contains the card configuration.
     * */
    var cardConfig: CardConfig by LazyValue({createDefaultCardConfig()})

    /**
     * Contains configuration regarding in-app campaigns
     * */
    var inApp: InAppConfig by LazyValue({createDefaultInAppConfig()})

    /**
     * Contains the tracking opt-out configuration.
     * */
    var trackingOptOut: TrackingOptOutConfig by LazyValue({createDefaultTrackingOptOutConfig()})


    /**
     * Optional listener, not set by default.
     */
    var listener: ConfigListener? = null

    /**
     * Contains config all regarding the data api sync intervals
     * */
    var dataSync: DataSyncConfig by LazyValue({createDefaultDataSyncConfig()})

    /** The data centre the app's data lives in. */
    var dataCenter: DataCenter = DataCenter.DATA_CENTER_1

    /**
     * Alias for networkRequestConfig, so both names always give the same object.
     */
    val networkConfig: NetworkRequestConfig get() = networkRequestConfig


    /**
     * Private createDefault functions build the default objects, and the public getDefault
     * functions wrap them so outside code gets the same defaults the property delegates use.
     */
    companion object {

        private fun createDefaultInAppConfig(): InAppConfig {
            return InAppConfig()
        }

         /**
          * Builds a new PushConfig on each call, equal to the default used by the push property.
          */
         fun getDefaultPushConfig(): PushConfig = createDefaultPushConfig()

        private fun createDefaultCardConfig(): CardConfig {
            return CardConfig()
        }

        private fun createDefaultLogConfig(): LogConfig {
            // The 3 matches the default log level stated in the log property's doc comment.
            return LogConfig(3, false)
        }

         fun getDefaultStorageSecurityConfig(): StorageSecurityConfig =
            createDefaultStorageSecurityConfig()

         fun getDefaultDataSyncConfig(): DataSyncConfig = createDefaultDataSyncConfig()

         fun getDefaultLogConfig(): LogConfig = createDefaultLogConfig()

         fun getDefaultRttConfig(): RttConfig = createDefaultRttConfig()

         fun getDefaultTrackingOptOutConfig(): TrackingOptOutConfig =
            createDefaultTrackingOptOutConfig()

        private fun createDefaultRttConfig(): RttConfig {
            // The same default is used by the rtt property and returned by getDefaultRttConfig.
            return RttConfig(true)
        }

        private fun createDefaultTrackingOptOutConfig(): TrackingOptOutConfig {
            // Uses two literal true flags and the TrackingDefaults values; screen-name tracking
            // gets its own nested config, built with false and the screen-name opt-out default.
            return TrackingOptOutConfig(
                true,
                true,
                TrackingDefaults.optOutDefault,
                ScreenNameTrackingConfig(false, TrackingDefaults.screenNameOptOutDefault)
            )
        }

        private fun createDefaultDataSyncConfig(): DataSyncConfig {
            return DataSyncConfig(true, -1L, true)
        }

         fun getDefaultCardConfig(): CardConfig {
            return createDefaultCardConfig()
        }

         fun getDefaultNetworkRequestConfig(): NetworkRequestConfig =
            createDefaultNetworkRequestConfig()

        private fun createDefaultNetworkRequestConfig(): NetworkRequestConfig {
            // The security, authorization and domain parts each come from a factory reached
            // through that class's companion, so this default depends on what those factories
            // return.
            return NetworkRequestConfig(
                NetworkDataSecurityConfig.a.a(),
                NetworkAuthorizationConfig.a.a(),
                true,
                DomainConfig.a.a()
            )
        }

        private fun createDefaultStorageSecurityConfig(): StorageSecurityConfig {
            // Encryption is built with false, which matches the property's doc comment saying
            // storage encryption is disabled by default.
            return StorageSecurityConfig(StorageEncryptionConfig(false))
        }

        private fun createDefaultPushConfig(): PushConfig {
            // The push default combines a literal 20L value, a NotificationConfig with its own
            // defaults, FcmConfig(true) and PushKitConfig(false).
            return PushConfig(
                20L,
                NotificationConfig(),
                FcmConfig(true),
                PushKitConfig(false)
            )
        }

        private fun createDefaultUserRegistrationConfig(): UserRegistrationConfig {
            // Built with false, which matches the property's doc comment saying registration is
            // not enabled by default.
            return UserRegistrationConfig(false)
        }

         fun getDefaultProjectConfig(): ProjectConfig = createDefaultProjectConfig()

        private fun createDefaultProjectConfig(): ProjectConfig {
            return ProjectConfig("")
        }

        private fun createDefaultEnvironmentConfig(): MoEngageEnvironmentConfig {
            // The environment defaults to EnvironmentMode.DEFAULT.
            return MoEngageEnvironmentConfig(EnvironmentMode.DEFAULT)
        }

         /**
          * Returns a new InAppConfig built with its no-argument constructor on each call.
          */
         fun getDefaultInAppConfig(): InAppConfig {
            return createDefaultInAppConfig()
        }

         fun getDefaultUserRegistrationConfig(): UserRegistrationConfig =
            createDefaultUserRegistrationConfig()

         fun getDefaultEnvironmentConfig(): MoEngageEnvironmentConfig =
            createDefaultEnvironmentConfig()
    }
}
