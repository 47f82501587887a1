// Stands in for a keyed lock of a cache (an invented name in a decompiled copy).
package unnamed

class KeyedMutex(val mutex: kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex())
