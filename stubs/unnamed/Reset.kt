// Stands in for a lambda class (a case number) handed to a counter's listeners under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

class Reset(@JvmField val case: Int)
