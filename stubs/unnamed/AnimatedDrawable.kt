// Stands in for Lottie's LottieDrawable under an invented name.
package unnamed

abstract class AnimatedDrawable : android.graphics.drawable.Drawable(), CompositionDrawable
