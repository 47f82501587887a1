// Stands in for Compose material icons under their obfuscated name: g29.b.a is the icon set (Icons.AutoMirrored.Filled).
package unnamed;

public final class g29 {
    private g29() {
    }

    public static final class b {
        public static final b a = new b();

        private b() {
        }
    }
}
