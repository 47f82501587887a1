// Stands in for Kotlin's LazyThreadSafetyMode under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class ps5 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private ps5() {}
}
