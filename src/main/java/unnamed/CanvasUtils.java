/*
 * Unwraps a drawing canvas to its platform Canvas; a null input throws, and a non-native type
 * fails the cast.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
   public static final Canvas scratchCanvas = new Canvas();

   public static final Canvas canvasOf(DrawCanvas x) {
      x.getClass();
      return ((NativeDrawCanvas) x).nativeCanvas;
   }
}
