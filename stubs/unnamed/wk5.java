// Stands in for Kotlin's Lazy under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public interface wk5<T> extends kotlin.Lazy<T> {
}
