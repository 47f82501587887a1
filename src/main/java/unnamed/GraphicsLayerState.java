/*
 * Mutable layer transform: translation and rotation start at zero, both scales at 1, camera
 * distance at 8, and the transform origin at the center.
 */
package unnamed;

public final class GraphicsLayerState {
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float cameraDistance = 8.0F;
    public long transformOrigin;

    public GraphicsLayerState() {
        transformOrigin = TransformOrigins.center;
    }
}
