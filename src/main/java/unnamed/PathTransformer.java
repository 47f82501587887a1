/*
 * Changes a Path in place by applying each trim in a list, walking from the last entry back to the
 * first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public class PathTransformer {
    /**
     * Raw list; each element is cast to TrimPath, so an element of another non-null type throws
     * ClassCastException.
     */
    public final ArrayList pathOperationAnimations = new ArrayList<>();

    // Applies the trims from last to first; start and end are percentages, offset is in degrees.
    public final void transformPath(Path path) {
        ArrayList arrayList = pathOperationAnimations;
        int size = arrayList.size() - 1;
        while (size >= 0) {
             int i = size - 1;
             TrimPath pathOperationAnimation = (TrimPath) arrayList.get(size);
            Matrix matrix = PathUtils.matrix;

            // Null entries and hidden trims are skipped. For example, start 25, end 75 and offset
            // 90 are passed on as 0.25, 0.75 and 0.25.
            if (pathOperationAnimation != null && !pathOperationAnimation.hidden) {
                 PathUtils.applyTrimPath(path, pathOperationAnimation.start.floatValue() / 100.0f, pathOperationAnimation.end.floatValue() / 100.0f, pathOperationAnimation.offset.floatValue() / 360.0f);
            }
            size = i;
        }
    }
}
