/*
 * Packs a drawable's intrinsic width and height into one long, falling back to j3a.b when either
 * is negative. It also holds a lazy, unsynchronized value built from lu2(6).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableSizeKt {
    public static final Lazy sizeSpec;

    static {
        sizeSpec = LazyKt.lazy(LazyThreadSafetyMode.NONE, new lu2(6));
    }

    public static final long intrinsicSize(Drawable drawable) {
        // Android reports -1 when a drawable has no intrinsic size; that case falls through to
        // j3a.b.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            // width in the high 32 bits, height in the low 32 bits
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            j3a.a sizeCompanion = j3a.Companion;
            return size;
        }
        j3a.Companion.getClass();
        return j3a.b;
    }
}
