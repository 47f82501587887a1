// Stands in for Compose's PathEffect (an android.graphics.PathEffect) under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

class PathEffectSpec(@JvmField val effect: android.graphics.PathEffect)
