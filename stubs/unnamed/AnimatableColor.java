// Stands in for Lottie's AnimatableColorValue (an invented name in a decompiled copy).
package unnamed;

public final class AnimatableColor {
    public final java.util.List keyframes;

    public AnimatableColor(java.util.List keyframes) {
        this.keyframes = keyframes;
    }
}
