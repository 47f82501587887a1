// Stands in for Compose's AccessibilityAction (label and action) under an obfuscated name in decompiled copies.
package unnamed

class z3(@JvmField val a: String?, @JvmField val b: Function<*>?)
