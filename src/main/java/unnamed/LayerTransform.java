/*
 * Caches a transform matrix and its inverse as float arrays and recomputes them lazily from the
 * onChange callback when the dirty flags are set. getMatrix refills the values by letting onChange
 * write into a reused Matrix. getInverseMatrix goes through getMatrix, so a stale matrix is
 * refreshed before it is inverted. Both flags start false, so the arrays keep their initial
 * contents until a caller sets them.
 */
package unnamed;

import android.graphics.Matrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayerTransform {
    public final Function2 onChange;

    public final float[] matrixValues;

    public final float[] inverseValues;

    public Matrix matrix;

    public boolean matrixDirty;

    public boolean inverseDirty;

    public boolean invertible;

    public boolean finite;

    public LayerTransform(Function2<Object, ? super Matrix, Unit> function2) {
        this.onChange = function2;
        this.matrixValues = FloatArrayHolder.create();
        this.inverseValues = FloatArrayHolder.create();
        this.invertible = true;
        this.finite = true;
    }

    public final float[] getInverseMatrix(androidx.compose.ui.platform.r owner) {
        if (this.inverseDirty) {
            // A false result marks the matrix as not invertible. Null is then returned until
            // inverseDirty is set again and inversion succeeds.
            this.invertible = AssetResolver.invert(getMatrix(owner), this.inverseValues);
            this.inverseDirty = false;
        }
        if (this.invertible) {
            return this.inverseValues;
        }
        return null;
    }

    public final float[] getMatrix(androidx.compose.ui.platform.r owner) {
        if (!this.matrixDirty) {
            return this.matrixValues;
        }
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.onChange.invoke(owner, matrix);
        ComposableHelper.copyValues(matrix, this.matrixValues);
        this.matrixDirty = false;
        this.finite = MatrixUtils.isFinite(this.matrixValues);
        return this.matrixValues;
    }
}
