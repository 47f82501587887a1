/*
 * Supplies a lazy list's item count, keys, key-to-index lookup and per-index composable content.
 */
package unnamed;

public interface LazyItemProvider {
    int getItemsCount();

    default Object getContentType(int index) {
        return null;
    }

    void Item(int index, Object key, Composer composer, int changed);

    Object getKey(int index);

    int getKeyToIndexMap(Object key);
}
