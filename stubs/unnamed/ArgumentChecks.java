// Stands in for Kotlin's require and argument-count checks (an invented name in a decompiled copy).
package unnamed;

import java.util.List;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireCount(String name, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(name + " expects " + count + " arguments, got " + arguments.size());
        }
    }
}
