// Stand-in for MoEngage's executor pool kinds (not served).
package unnamed

enum class ExecutorPoolType { UNRESTRICTED_POOL_SIZE, RESTRICTED_POOL_SIZE, SCHEDULED_POOL }
