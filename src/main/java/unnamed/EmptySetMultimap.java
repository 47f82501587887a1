/*
 * A zero-size ImmutableSetMultimap subclass shared through the EMPTY singleton, whose private
 * constructor allows no other instances.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;

import java.util.Map;

public class EmptySetMultimap extends ImmutableSetMultimap {
    public static final EmptySetMultimap EMPTY = new EmptySetMultimap();

    private EmptySetMultimap() {
        super(com.google.common.collect.v.g, 0, null);
    }

    /**
     * Both overrides return the same inherited field e.
     */
    @Override
    public final Map a() {
        return e;
    }

    @Override
    public final ImmutableMap j_4() {
        return e;
    }
}
