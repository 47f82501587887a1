// Stands in for Compose material icons under their obfuscated name: g29.b.a is the icon set (Icons.AutoMirrored.Filled); g29.c.a is the default font set.
package unnamed;

public final class g29 {
    private g29() {
    }

    /** The default font set (g29.c.a). */
    public static final class c {
        public static final c a = new c();

        private c() {
        }
    }

    public static final class b {
        public static final b a = new b();

        private b() {
        }
    }
}
