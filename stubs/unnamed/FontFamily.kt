// Stands in for Compose's FontFamily (a family of fonts by name), reached unqualified from decompiled copies.
package unnamed

open class FontFamily(val name: String)
