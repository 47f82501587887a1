// Stands in for androidx.lifecycle's LifecycleOwner under the name the decompiled callers use.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface DensityProvider extends LifecycleOwner {
}
