// Stands in for Compose's SuspendingPointerInputModifierNode under an obfuscated name in decompiled copies.
package unnamed

/** A pointer-input node running [handler]; headless no pointer events reach it. */
class jna(@JvmField val handler: Any)
