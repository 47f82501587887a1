// Stand-in for an obfuscated name of AndroidX Lifecycle's Lifecycle (androidx.lifecycle.i, not in the served
// lifecycle artifacts): written from its caller, which compares Lifecycle.Event values (i.a).
package androidx.lifecycle;

public abstract class i {
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
