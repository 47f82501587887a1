// Stands in for Kotlin's EmptyList under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class qz2 {
    public static final List a = Collections.emptyList();

    private qz2() {}
}
