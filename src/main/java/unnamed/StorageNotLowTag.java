package unnamed;

/**
 * Log tag of the storage-not-low tracker.
 */
public abstract class StorageNotLowTag {
    /**
     * Computed once, when the class loads, by passing the plain name to u06.g.
     */
    public static final String TAG = u06.g("StorageNotLowTracker");

}
