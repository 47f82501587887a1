// Stands in for the base of ChannelFactory (decompiled copy).
package unnamed

interface BaseFactory
