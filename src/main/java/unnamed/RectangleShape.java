/*
 * Immutable description of a rectangle shape: name, position, size, an animatable float and an
 * enabled flag. toContent turns it into a RoundedRectPathContent bound to the given drawable and
 * layer; the composition argument is not used there.
 */
package unnamed;

public class RectangleShape implements ShapeContentModel {
    public final String name;
    public final ItemSection position;
    public final ItemSection size;
    public final AnimatableFloat style;
    public final boolean isEnabled;

    public RectangleShape(String name, ItemSection position, ItemSection size, AnimatableFloat style, boolean isEnabled) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.style = style;
        this.isEnabled = isEnabled;
    }

    @Override
    public final ShapeContent toContent(AnimationHost lottieDrawable, AnimationComposition composition, LayerBase layer) {
        return new RoundedRectPathContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Lists only position and size; name, style and isEnabled are omitted.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
