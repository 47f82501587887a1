// Stands in for Compose UI's ContentScale companion under its obfuscated name (f: no scaling).
package unnamed

import androidx.compose.ui.layout.ContentScale

object xs1 {
    @JvmField val f: ContentScale = ContentScale.None
}
