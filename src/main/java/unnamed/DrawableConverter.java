/*
 * Turns a Drawable into a Bitmap sized for a requested target. A BitmapDrawable whose bitmap
 * already has the wanted config is returned as is, either when an inexact size is allowed or when
 * the computed scale is exactly 1. Otherwise the drawable is mutated and drawn onto a new bitmap
 * of the scaled size, and its bounds are restored afterward.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableConverter {

    public static final DrawableConverter INSTANCE = new DrawableConverter();

    private DrawableConverter() {
    }

    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, TargetSize request, ScaleMode size, TargetSize options, boolean allowInexactSize) {
        // Reuse the existing bitmap when its config matches and no rescaling is needed.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            // A null or hardware config is replaced by ARGB_8888 before comparing, which is the
            // same choice made below when the new bitmap is created.
            if (bitmap.getConfig() == (config != null && !BitmapConfigs.isHardware(config) ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }

                // The long carries two ints, the high 32 bits and then the low 32 bits, which are
                // passed on as the destination dimensions.
                long resolved = SizeResolver.resolveDestinationSize(bitmap.getWidth(), bitmap.getHeight(), request, size, options);
                double scale = SizeResolver.computeSizeMultiplier(bitmap.getWidth(), bitmap.getHeight(), (int) (resolved >> 32), (int) (resolved & 0xffffffffL), size, options);
                if (scale == 1.0) {
                    return bitmap;
                }
            }
        }

        Drawable mutatedDrawable = drawable.mutate();
        int drawableWidth = DrawableSizes.width(mutatedDrawable);
        // An intrinsic width or height of zero or less falls back to 512 pixels for that side.
        if (drawableWidth <= 0) {
            drawableWidth = 512;
        }

        int drawableHeight = DrawableSizes.height(mutatedDrawable);
        if (drawableHeight <= 0) {
            drawableHeight = 512;
        }

        long driverSize = SizeResolver.resolveDestinationSize(drawableWidth, drawableHeight, request, size, options);
        double driverScale = SizeResolver.computeSizeMultiplier(drawableWidth, drawableHeight, (int) (driverSize >> 32), (int) (driverSize & 0xffffffffL), size, options);
        // Example: a 100x50 drawable with a scale of 2.5 gives a 250x125 bitmap after rounding.
        drawableWidth = Rounding.roundToInt(drawableWidth * driverScale);
        drawableHeight = Rounding.roundToInt(driverScale * drawableHeight);
        Bitmap.Config bitmapConfig;
        if (config != null && !BitmapConfigs.isHardware(config)) {
            bitmapConfig = config;
        } else {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        Bitmap result = Bitmap.createBitmap(drawableWidth, drawableHeight, bitmapConfig);
        Rect drawableBounds = mutatedDrawable.getBounds();
        int boundsLeft = drawableBounds.left;
        int boundsTop = drawableBounds.top;
        int boundsRight = drawableBounds.right;
        int boundsBottom = drawableBounds.bottom;
        // The old bounds are saved first because drawing uses the bounds set here, and they are
        // put back afterward so the caller's drawable keeps its original placement.
        mutatedDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        mutatedDrawable.draw(new Canvas(result));
        mutatedDrawable.setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom);
        return result;
    }

}
