// Stands in for Guava's Lists with its transforming list (an invented name in a decompiled copy).
package unnamed;

public final class rw5 {
    private rw5() {}

    public static class d {
        public final com.google.common.base.Function b;

        public d(com.google.common.base.Function b) {
            this.b = b;
        }
    }
}
