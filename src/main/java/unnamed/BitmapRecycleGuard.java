/*
 * A Runnable that, when run, always throws IllegalStateException naming the held transformation's
 * key, reporting that the input bitmap was changed without the original being recycled.
 */
package unnamed;

public final class BitmapRecycleGuard implements Runnable {

    public final Transformation transformation;

    public BitmapRecycleGuard(Transformation transformation) {
        this.transformation = transformation;
    }

    @Override
    public final void run() {
        throw new IllegalStateException(
                "Transformation " + transformation.key() + " mutated input Bitmap but failed to"
                        + " recycle the original.");
    }

}
