// Stands in for Media3's renderer types (RendererCapabilities, BaseRenderer's state, SampleStream, the renderer's ExoPlaybackException) under the invented names MediaRenderer uses.
package unnamed

interface MediaCapabilities

/** A renderer with its state (0 disabled, 1 enabled, 2 started). */
abstract class BaseMediaRenderer : MediaRenderer {
    @JvmField
    var state: Int = 0
}

/** The stream of samples a renderer reads. */
interface SampleSource

class RendererException(message: String?, cause: Throwable?) : Exception(message, cause)
