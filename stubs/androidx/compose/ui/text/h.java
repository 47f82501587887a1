// Stands in for Compose UI text: a half-open range [b, c) under its obfuscated name (KoinModuleConfig 17 prints it).
package androidx.compose.ui.text;

public final class h {
    public final int b;
    public final int c;

    public h(int b, int c) {
        this.b = b;
        this.c = c;
    }
}
