// Stands in for Compose's ColorFilter (an android.graphics.ColorFilter) under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

class ColorFilterSpec(@JvmField val filter: android.graphics.ColorFilter)
