// Stands in for Play services measurement's redaction flags (an invented name in a decompiled copy).
package unnamed;

import java.util.function.Supplier;

public final class RedactionFlags {
    public static final Supplier<Object> supplier = Object::new;

    private RedactionFlags() {}
}
