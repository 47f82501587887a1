// Stands in for Compose UI's Brush.Companion under the invented name the benefit item reads (verticalGradient over boxed colours).
package unnamed;

import java.util.List;

public final class GradientBrush {
    public static final Companion Companion = new Companion();

    private GradientBrush() {
    }

    public static final class Companion {
        public static Brush verticalGradient(Companion companion, List<?> colors) {
            return new Brush(colors);
        }
    }
}
