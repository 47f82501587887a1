/*
 * Computes a view's transform into window coordinates and writes it into the caller's float array.
 * It starts from the view's global transform and shifts it by the difference between the root
 * view's window and screen positions. The matrix and location fields are reused across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewScreenTransform implements WindowMatrixCalculator {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void calculateMatrixToWindow(View view, float[] matrix) {
        this.matrix.reset();
        view.transformMatrixToGlobal(this.matrix);
        View view2 = view;
        // Walks up the parents to the topmost ancestor that is a View.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view2.getParent()) {
            view2 = (View) parent;
        }
        view2.getLocationOnScreen(this.location);
        int i = this.location[0];
        int i2 = this.location[1];
        view2.getLocationInWindow(this.location);
        // For example, a root at screen (0,100) and window (0,0) gives a shift of (0,-100).
        this.matrix.postTranslate(this.location[0] - i, this.location[1] - i2);
        ComposableHelper.copyToArray(this.matrix, matrix);
    }
}
