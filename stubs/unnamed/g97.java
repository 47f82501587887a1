// Stands in for Play services' ObjectWrapper under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class g97 implements pq4 {
    private final Object value;

    private g97(Object value) {
        this.value = value;
    }

    public static Object N(pq4 wrapper) {
        return wrapper.unwrap();
    }

    public static pq4 O(Object value) {
        return new g97(value);
    }

    @Override
    public Object unwrap() {
        return value;
    }
}
