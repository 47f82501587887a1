/*
 * Builds an animated rounded rectangle as a Path for a composition drawable. The position, size
 * and corner-radius animations come from the shape, are registered on the layer and report to
 * onValueChanged. onValueChanged clears pathDirty and invalidates the drawable. getPath rebuilds
 * only while that flag is false and sets it once done, so repeated calls between value changes
 * return the same cached path. setContents collects simultaneous trim paths, which are applied to
 * the finished outline, and can pick up a fallback radius animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class RoundedRectPathContent implements AnimationUpdateListener, KeyPathContent, PathProvider {
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final String name;
    public final boolean hidden;
    public final CompositionDrawable drawable;
    public final KeyframeAnimation positionAnimation;
    public final KeyframeAnimation sizeAnimation;
    public final FloatKeyframeAnimation cornerRadiusValue;
    public final CompoundTrimPath pathCollection = new CompoundTrimPath();
    public KeyframeAnimation cornerRadiusAnimation = null;

    /**
     * True means path already holds the current geometry; false makes the next getPath rebuild it.
     */
    public boolean pathDirty;

    public RoundedRectPathContent(CompositionDrawable drawable, BaseLayer layer, RectangleShape rectShape) {
        name = rectShape.name;
        // RectangleShape keeps the hidden flag as isEnabled and the corner radius as style.
        hidden = rectShape.isEnabled;
        this.drawable = drawable;
        positionAnimation = rectShape.position.createAnimation();
        sizeAnimation = rectShape.size.createAnimation();
        cornerRadiusValue = rectShape.style.createAnimation();
        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusValue);
        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
        cornerRadiusValue.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag forces a rebuild on the next getPath, and invalidation asks the
        // drawable to redraw.
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);

            // Only trim paths in simultaneous mode are collected, and each gets this object
            // registered as a listener.
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).mode == TrimPathShape.Mode.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                pathCollection.entries.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof InvalidatingDrawableCallback) {
                // If several such contents precede this one, the last in the list wins.
                cornerRadiusAnimation = ((InvalidatingDrawableCallback) content).registry;
            }
        }
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath) {
        KeyPathHelper.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(PropertyValueCallback callback, Object property) {
        // Properties other than these three are ignored.
        if (property == AnimatableProperty.RECTANGLE_SIZE) {
            sizeAnimation.setValueCallback(callback);
        } else if (property == AnimatableProperty.POSITION) {
            positionAnimation.setValueCallback(callback);
        } else if (property == AnimatableProperty.CORNER_RADIUS) {
            cornerRadiusValue.setValueCallback(callback);
        }
    }

    @Override
    public final Path getPath() {
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, which is still marked current so it is not rebuilt
        // until a value changes.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        PointF size = (PointF) sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // The fallback animation is consulted only when this shape's own radius is 0, and its
        // value is capped at the smaller half side.
        float radius = cornerRadiusValue == null ? 0f : cornerRadiusValue.getFloatValue();
        if (radius == 0f && cornerRadiusAnimation != null) {
            radius = Math.min(((Float) cornerRadiusAnimation.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
        }

        // Example: size 100x40 gives half sides 50 and 20, so a radius of 30 is clamped to 20 and
        // the left and right ends become full semicircles.
        float maxRadius = Math.min(halfWidth, halfHeight);

        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = (PointF) positionAnimation.getValue();
        // Drawing starts on the right edge just below the top-right corner. It runs clockwise on
        // screen (y grows downward): right edge, bottom-right arc, bottom edge, bottom-left arc,
        // left edge, top-left arc, top edge, top-right arc.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0f) {
            // Each corner arc lies in a 2*radius square tucked into that corner; with forceMoveTo
            // false, arcTo joins it to the current point with a line.
            rect.set(
                    position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);
            // bottom right corner
            path.arcTo(rect, 0f, 90f, false);
        }

        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0f) {
            rect.set(
                    position.x - halfWidth,
                    position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            // bottom left corner
            path.arcTo(rect, 90f, 90f, false);
        }

        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0f) {
            rect.set(
                    position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            // top left corner
            path.arcTo(rect, 180f, 90f, false);
        }

        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0f) {
            rect.set(
                    position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            // top right corner
            path.arcTo(rect, 270f, 90f, false);
        }
        path.close();

        // Trims are applied only after the outline is closed.
        pathCollection.transformPath(path);

        // The path stays marked current until the next value change clears the flag.
        pathDirty = true;
        return path;
    }

    @Override
    public final String getName() {
        return name;
    }
}
