/*
 * Supplies a new, empty Bundle on each call. It first calls getClass on the holder's delegate, so
 * a null delegate throws NullPointerException before any Bundle is returned.
 */
package unnamed;

import android.os.Bundle;

public class BundleProvider implements BundleSupplier {
    public final DelegateHolder delegate;

    public BundleProvider(DelegateHolder delegateHolder) {
        this.delegate = delegateHolder;
    }

    @Override
    public final Bundle createBundle() {
        Bundle bundle = new Bundle();
        this.delegate.getDelegate().getClass();
        return bundle;
    }
}
