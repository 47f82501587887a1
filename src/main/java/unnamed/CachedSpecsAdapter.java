/*
 * Calls the superclass a() and b() once, right after super(list), and returns those stored results
 * on every later call.
 */
package unnamed;

import java.util.List;

public final class CachedSpecsAdapter extends jl1 {
    public final wz3 cachedInsets = super.a();
    public final qt7 cachedOutlines = super.b();

    public CachedSpecsAdapter(List<? extends m57> list) {
        super(list);
    }

    @Override
    public final wz3 a() {
        return cachedInsets;
    }

    @Override
    public final qt7 b() {
        return cachedOutlines;
    }
}
