// Stands in for a supplier of a Bundle (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;

public interface BundleSupplier {
    Bundle createBundle();
}
