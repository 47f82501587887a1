// Stands in for Compose's FontWeight (the Compose stand-in's), reached unqualified from decompiled copies.
package unnamed

typealias FontWeight = androidx.compose.ui.text.FontWeight
