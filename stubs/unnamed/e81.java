// Stands in for Kotlin's ClosedFloatRange under an obfuscated name (an invented name in a decompiled copy): start a, end b.
package unnamed;

public class e81 implements f81 {
    public final float a;
    public final float b;

    public e81(float start, float end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public float start() {
        return a;
    }

    @Override
    public float end() {
        return b;
    }
}
