// Stands in for an obfuscated Compose UI class (androidx.compose.ui.platform.r, the layer's owner view) that the layer matrix cache passes to its callback.
package androidx.compose.ui.platform;

public class r {
}
