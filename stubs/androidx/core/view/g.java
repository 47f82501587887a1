// Stands in for AndroidX Core's ViewCompat under an obfuscated name (androidx.core.view.g, not in the served core).
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class g {
    /** The view-property animators by view. */
    public static final WeakHashMap a = new WeakHashMap();

    private g() {}

    /** performHapticFeedback; -1 means no feedback. */
    public static boolean k(View view, int feedbackConstant) {
        return feedbackConstant != -1 && view.performHapticFeedback(feedbackConstant);
    }
}
