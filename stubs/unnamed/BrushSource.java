// Stands in for Compose UI's Brush companion under the invented names the premium plan card reads (BrushSource.Companion, Factory.fromColor).
package unnamed;

public final class BrushSource {
    public static final Factory Companion = new Factory();

    private BrushSource() {
    }

    public static final class Factory {
        public static Brush fromColor(Factory factory, long color) {
            return new Brush(color);
        }
    }
}
