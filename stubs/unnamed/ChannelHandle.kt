// Stands in for a channel that a ChannelFactory creates (decompiled copy).
package unnamed

interface ChannelHandle
