// Stands in for an SDK's local database (an invented name in a decompiled copy).
package unnamed;

public interface LocalDatabase {
    Object queryRecords(String sourceId, String targetId, String filter);
}
