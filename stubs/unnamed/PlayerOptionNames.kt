// Stands in for Compose UI window properties' SecureFlagPolicy and the Deprecated marker under the invented names PlayerOptions uses.
package unnamed

enum class InheritanceMode { Inherit, SecureOn, SecureOff }

/** Marks PlayerOptions' older constructors. */
annotation class LegacyConstructor
