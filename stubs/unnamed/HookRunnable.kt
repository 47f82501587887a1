// Stands in for a lambda class over a release's hooks (the hooks and a case number) under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

class HookRunnable(@JvmField val hooks: PendingItem.Hooks, @JvmField val case: Int)
