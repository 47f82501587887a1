// Stand-in for an obfuscated name of Media3's Format-related state (androidx.media3.common.e, not in the served
// media3-common): written from its caller, a listener that takes it as an argument.
package androidx.media3.common;

public interface e {}
