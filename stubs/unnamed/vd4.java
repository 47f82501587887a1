// Stands in for Compose's HapticFeedbackType companion under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class vd4 {
    public static final vd4 Companion = new vd4();
    public static final Types a = new Types();

    public static final class Types {
        /** TextHandleMove. */
        public int a() {
            return 9;
        }
    }
}
