// Stands in for Kotlin's ClosedFloatingPointRange<Float> under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public interface f81 {
    float start();

    float end();
}
