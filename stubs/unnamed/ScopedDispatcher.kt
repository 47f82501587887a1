// Stands in for a ChannelFactory bound to a scope, used while a retry runs (decompiled copy).
package unnamed

interface ScopedDispatcher : ChannelFactory
