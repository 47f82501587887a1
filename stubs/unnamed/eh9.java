// Stands in for a slider's state with its current and maximum values (an invented name in a decompiled copy).
package unnamed;

public final class eh9 {
    public static final a Companion = new a();

    public final Value a;
    public final Value e;

    public eh9(Value a, Value e) {
        this.a = a;
        this.e = e;
    }

    public static final class a {}

    public interface Value {
        int i();
    }
}
