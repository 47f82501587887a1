// Stands in for Compose's Path (an android.graphics.Path) under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

class PathShape(@JvmField val path: android.graphics.Path = android.graphics.Path())
