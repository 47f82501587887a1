package unnamed;

import androidx.work.Logger;

/**
 * Log tag of the storage-not-low tracker.
 */
public abstract class StorageNotLowTag {
    /**
     * Computed once, when the class loads, by passing the plain name to Logger.tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("StorageNotLowTracker");

}
