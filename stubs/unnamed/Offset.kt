// Stands in for Compose's Offset (the Compose stand-in's), reached unqualified from decompiled copies.
package unnamed

typealias Offset = androidx.compose.ui.geometry.Offset
