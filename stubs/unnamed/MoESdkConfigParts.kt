// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The environment the SDK runs in. */
typealias EnvironmentMode = EnvironmentType

/** The MoEngage data centres; each has its own default host. */
enum class DataCenter { DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4, DATA_CENTER_5, DATA_CENTER_6, DATA_CENTER_101 }

/** Where a config came from. */
enum class SourceType { SOURCE_CODE, MANIFEST }

/** Told when the SDK's config changes. */
fun interface ConfigListener {
    fun onConfigChanged(config: SdkConfig)
}

/** The default opt-out activity sets of tracking: none. */
object TrackingDefaults {
    val optOutDefault: Set<Class<*>> = emptySet()
    val screenNameOptOutDefault: Set<Class<*>> = emptySet()
}

/** The instance a config belongs to before the SDK is initialised with it. */
object SdkInstanceDefaults {
    val defaultInstance: SdkInstance = SdkInstance(InstanceMeta(""))
}

/** Writes a config as its app id and reads it back as a config with the defaults. */
object SdkConfigSerializer : KSerializer<SdkConfig> {
    override val descriptor = PrimitiveSerialDescriptor("SdkConfig", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SdkConfig) = encoder.encodeString(value.appId)

    override fun deserialize(decoder: Decoder): SdkConfig = SdkConfig(decoder.decodeString())
}
