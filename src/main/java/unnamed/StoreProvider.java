/*
 * Extends StoreOwner with one method returning a Store.
 */
package unnamed;

public interface StoreProvider extends StoreOwner {
    Store getStore();
}
