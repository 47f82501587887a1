// Stands in for the default ChannelFactory of retries (decompiled copy).
package unnamed

object DefaultDispatcher2 {
    /** Creates no handle of its own: retries that use it open no channel. */
    @JvmField
    val DEFAULT: ChannelFactory = ChannelFactory { null }
}
