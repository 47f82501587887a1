// Stands in for Navigation's NavType under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;
import java.util.List;

public abstract class d91 {
    public final boolean isNullableAllowed;

    public d91(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    /** Reads the value stored under key. */
    public abstract Object a(String key, Bundle bundle);

    /** The type's name. */
    public abstract String b();

    /** The value with one more parsed element. */
    public abstract Object c(Object value, String element);

    /** Parses a value. */
    public abstract Object d(String value);

    /** Stores the value under key. */
    public abstract void e(Bundle bundle, String key, Object value);

    /** Whether two values are equal. */
    public abstract boolean g(Object first, Object second);

    /** The empty value. */
    public abstract Object h();

    /** The value as strings for a route. */
    public abstract List i(Object value);
}
