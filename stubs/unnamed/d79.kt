// Stands in for Compose's semantics Role under an obfuscated name in decompiled copies.
package unnamed

class d79(@JvmField val a: Int)
