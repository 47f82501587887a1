// Stands in for Compose UI text's AnnotatedStringKt under its obfuscated name: the empty AnnotatedString.
package androidx.compose.ui.text;

public final class b {
    public static final AnnotatedString a = new AnnotatedString("");
}
