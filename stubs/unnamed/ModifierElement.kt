// Stands in for Compose's Modifier.Element under an invented name in decompiled copies.
package unnamed

interface ModifierElement : androidx.compose.ui.Modifier.Element
