/*
 * Tests whether a point lies inside a shape outline, with the method chosen by outline kind.
 * Rectangles use a half-open bounds check, and rounded rectangles use their bounds plus per-corner
 * ellipse tests when the radii fit the sides. Anything else becomes a path that
 * intersectsPointRect tests by intersecting it with a tiny square around the point. Radii arrive
 * as two floats packed into one long, which isPointInEllipse unpacks.
 */
package unnamed;

public abstract class PathHitTestKt {
    public static final boolean containsPoint(ShapeOutline outline, float x, float y) {
        if (outline instanceof ShapeOutline.Rectangle) {
            FloatRect rect = ((ShapeOutline.Rectangle) outline).rect;
            // Left and top are inclusive and right and bottom are exclusive: with left 0 and right
            // 10, x 0 is inside and x 10 is not.
            return rect.left <= x && x < rect.right && rect.top <= y && y < rect.bottom;
        }
        if (outline instanceof ShapeOutline.Rounded) {
            RoundedRect roundRect = ((ShapeOutline.Rounded) outline).roundRect;
            float left = roundRect.left;
            float top = roundRect.top;
            float right = roundRect.right;
            float bottom = roundRect.bottom;
            // Each radius packs two floats: x in the high 32 bits, y in the low 32 bits.
            long topLeft = roundRect.topLeftRadius;
            long topRight = roundRect.topRightRadius;
            long bottomRight = roundRect.bottomRightRadius;
            long bottomLeft = roundRect.bottomLeftRadius;
            if (x < left || x >= right || y < top || y >= bottom) {
                return false;
            }
            // Only test the corner ellipses directly when the radii do not overlap.
            if (Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (topRight >> 32)) <= roundRect.getWidth()) {
                if (Float.intBitsToFloat((int) (bottomLeft >> 32)) + Float.intBitsToFloat((int) (bottomRight >> 32)) <= roundRect.getWidth()) {
                    if (Float.intBitsToFloat((int) (4294967295L & topLeft)) + Float.intBitsToFloat((int) (4294967295L & bottomLeft)) <= roundRect.getHeight()) {
                        if (Float.intBitsToFloat((int) (4294967295L & topRight)) + Float.intBitsToFloat((int) (4294967295L & bottomRight)) <= roundRect.getHeight()) {
                            // Each corner's ellipse centre sits one radius in from its two edges;
                            // for left 0, top 0 and a top-left radius of (10, 10), the centre is
                            // (10, 10).
                            float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32)) + left;
                            float topLeftY = Float.intBitsToFloat((int) (topLeft & 4294967295L)) + top;
                            float topRightX = right - Float.intBitsToFloat((int) (topRight >> 32));
                            float topRightY = Float.intBitsToFloat((int) (topRight & 4294967295L)) + top;
                            float bottomRightX = right - Float.intBitsToFloat((int) (bottomRight >> 32));
                            float bottomRightY = bottom - Float.intBitsToFloat((int) (4294967295L & bottomRight));
                            float bottomLeftY = bottom - Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
                            float bottomLeftX = left + Float.intBitsToFloat((int) (bottomLeft >> 32));
                            // A corner test applies only when the point lies beyond that centre on
                            // both axes. Because the bounds check already passed, this also means
                            // both radii of that corner exceed zero, so the divisions have nonzero
                            // denominators. With centre (10, 10) and radius 10, point (1, 1) gives
                            // 0.81 + 0.81 = 1.62 and lies outside.
                            if (x < topLeftX && y < topLeftY) {
                                return isPointInEllipse(x, y, topLeftX, topLeftY, topLeft);
                            }
                            if (x < bottomLeftX && y > bottomLeftY) {
                                return isPointInEllipse(x, y, bottomLeftX, bottomLeftY, bottomLeft);
                            }
                            if (x > topRightX && y < topRightY) {
                                return isPointInEllipse(x, y, topRightX, topRightY, topRight);
                            }
                            if (x > bottomRightX && y > bottomRightY) {
                                return isPointInEllipse(x, y, bottomRightX, bottomRightY, bottomRight);
                            }
                            // A point in no corner region is inside, because the bounds check has
                            // already passed.
                            return true;
                        }
                    }
                }
            }
            // Reached when radii are too large for a side; for example, width 10 with top radii of
            // 6 and 6 sums to 12. The rounded rectangle is then built as a path and tested like a
            // generic outline.
            PlatformPath path = PathFactory.create();
            ShapePath.addRoundRect(path, roundRect);
            return intersectsPointRect(path, x, y);
        }
        if (outline instanceof ShapeOutline.Generic) {
            return intersectsPointRect(((ShapeOutline.Generic) outline).path, x, y);
        }
        // Any other outline kind goes to Unreachable.fail; false is returned if that call comes
        // back.
        Unreachable.fail();
        return false;
    }

    public static final boolean intersectsPointRect(ShapePath path, float x, float y) {
        // The point becomes a square 0.01 wide, so that the intersection has an area to test:
        // point (5, 5) spans 4.995 to 5.005 on each axis. A non-empty intersection counts as a
        // hit.
        FloatRect touchRect = new FloatRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        PlatformPath touchPath = PathFactory.create();
        ShapePath.addRect(touchPath, touchRect);
        PlatformPath intersection = PathFactory.create();
        PathOp.Companion.getClass();
        intersection.op(path, touchPath, PathOp.INTERSECT);
        boolean empty = intersection.internalPath.isEmpty();
        // Both temporary paths are reset only after emptiness has been read.
        intersection.reset();
        touchPath.reset();
        return !empty;
    }

    /**
     * Radius x comes from the high 32 bits and radius y from the low 32. With radii (4, 2), dx 2
     * and dy 1, the sum is 4/16 + 1/4 = 0.5, so the point is inside; points exactly on the ellipse
     * also count.
     */
    public static final boolean isPointInEllipse(float x, float y, float centerX, float centerY, long radius) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }
}
