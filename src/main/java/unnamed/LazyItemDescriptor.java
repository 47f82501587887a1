/*
 * Holds the four functions that describe a lazy interval; only the key and content-type functions
 * are exposed through the LazyInterval getters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyItemDescriptor implements LazyInterval {
    public final Function1 key;
    public final Function2 content;
    public final Function1 contentType;
    public final ComposeContentFunction itemScope;

    /**
     * The key and contentType functions take an item index; content takes a GridLineScope and an
     * index and yields an ItemSpan.
     */
    public LazyItemDescriptor(
            Function1<? super Integer, ? extends Object> key,
            Function2<? super GridLineScope, ? super Integer, ItemSpan> content,
            Function1<? super Integer, ? extends Object> contentType,
            ComposeContentFunction itemScope
    ) {
        this.key = key;
        this.content = content;
        this.contentType = contentType;
        this.itemScope = itemScope;
    }

    @Override
    public Function1 getKey() {
        return this.key;
    }

    @Override
    public Function1 getType() {
        return this.contentType;
    }
}
