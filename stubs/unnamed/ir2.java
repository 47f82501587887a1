// Stands in for Compose's Dp under its obfuscated name: the companion the decompiled code touches.
package unnamed;

public final class ir2 {
    public static final a Companion = new a();

    public static final class a {
    }
}
