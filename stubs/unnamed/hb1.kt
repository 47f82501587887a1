// Stands in for the combined-clickable node's pointer-input handler under an obfuscated name in decompiled copies.
package unnamed

/** The pointer-input handler of [node]: headless no pointer gestures arrive, so it only holds the node. */
class hb1(@JvmField val node: d0)
