// Stand-in for the Fragment library's obfuscated FragmentActivity name (androidx.fragment.app.n) that decompiled callers use.
package androidx.fragment.app;

public class n extends FragmentActivity {
}
