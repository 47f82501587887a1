// Stands in for Compose's Color (the Compose stand-in's), reached unqualified from decompiled copies.
package unnamed

typealias Color = androidx.compose.ui.graphics.Color

/** Whether the colour is not Color.Unspecified. */
val Color.isSpecified: Boolean
    get() = value != Color.Unspecified.value
