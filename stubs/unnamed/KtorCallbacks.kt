// Stands in for Ktor internals that R8 merged into ModuleDefinitionsFunction under obfuscated names (the Logging plugin's
// private lambdas, a look-ahead read, the map delegates' converters); the served Ktor does not expose them.
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.utils.io.ByteReadChannel
import java.nio.ByteBuffer

object LoggingKt {
    /** The Logging plugin's default configuration: nothing to set. */
    @JvmStatic
    fun g(config: LoggingConfig): Any = Unit

    /** The Logging plugin's body: each request and response is written to the configured logger. */
    @JvmStatic
    fun a(plugin: ClientPluginBuilder<LoggingConfig>): Any {
        val logger = plugin.pluginConfig.logger
        plugin.onRequest { request, _ -> logger.log("REQUEST: ${request.method.value} ${request.url.buildString()}") }
        plugin.onResponse { response -> logger.log("RESPONSE: ${response.status} from ${response.call.request.url}") }
        return Unit
    }

    /** A finished call as one log line. */
    @JvmStatic
    fun d(call: HttpClientCall): String = "${call.request.method.value} ${call.request.url} -> ${call.response.status}"

    /** Why reading the body stopped early, for the log; null when it did not. */
    @JvmStatic
    fun e(channel: ByteReadChannel): String? = channel.closedCause?.message

    /** Whether the body has been read to its end. */
    @JvmStatic
    fun f(channel: ByteReadChannel): Boolean = channel.isClosedForRead
}

/** A look-ahead view of a byte channel: buffered bytes shown without consuming them. */
interface ByteChannelSession {
    fun request(skip: Int, atLeast: Int): ByteBuffer?
}

object LookAheadSuspendSession {
    /** The next buffered byte of [session], not consumed; null when none is buffered. */
    @JvmStatic
    fun a(session: ByteChannelSession): ByteBuffer? = session.request(0, 1)
}

object MapDelegatesKt {
    /** A stored string as a boolean ("true", any case). */
    @JvmStatic
    fun a(value: String): Boolean = value.toBoolean()

    /** A boolean as it is stored. */
    @JvmStatic
    fun b(value: Boolean): String = value.toString()
}
