// Stands in for a storage service over a local database (an invented name in a decompiled copy).
package unnamed;

public final class StorageService {
    public final Storage storage;

    public StorageService(Storage storage) {
        this.storage = storage;
    }

    public abstract static class Storage {
        public LocalDatabase database;

        public abstract void ensureInitialized();
    }
}
