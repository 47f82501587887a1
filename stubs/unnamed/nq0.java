// Stands in for Compose UI's Brush.Companion under its obfuscated name: nq0.a.d is a gradient over boxed colours.
package unnamed;

import java.util.List;

public final class nq0 {
    public static final a Companion = new a();

    private nq0() {
    }

    public static final class a {
        public static Brush d(a companion, List<?> colors) {
            return new Brush(colors);
        }
    }
}
