// Stands in for Lottie's BaseKeyframeAnimation.AnimationListener under an invented name.
package unnamed;

public interface AnimationChangeListener {
    void invalidate();
}
