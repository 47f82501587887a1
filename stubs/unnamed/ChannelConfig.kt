// Stands in for the configuration a ChannelFactory creates a channel from (decompiled copy).
package unnamed

interface ChannelConfig
