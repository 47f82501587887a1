/*
 * Callable that defers a record query on the owner's local database until call() runs, passing
 * along the source id, target id and filter captured at construction.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class OwnerQueryCallable implements Callable {
    public final String sourceId;
    public final String targetId;
    public final String filter;
    public final StorageService owner;

    public OwnerQueryCallable(final StorageService owner, final String sourceId, final String targetId, final String filter) {
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.filter = filter;
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final Object call() {
        final StorageService owner = this.owner;
        // Storage is initialized before its database field is read, and that database is then
        // passed to Checks.requireInitialized before it is queried.
        owner.storage.ensureInitialized();
        final LocalDatabase source = owner.storage.database;
        Checks.requireInitialized(source);
        return source.queryRecords(this.sourceId, this.targetId, this.filter);
    }
}
