/*
 * Gathers what is needed to update the foreground state of work: a WorkSpecDao taken from the
 * given WorkDatabase, plus the two runners passed in. The static block builds a WorkManager log
 * tag from "WMFgUpdater".
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

public class WorkProgressUpdater implements ForegroundStateUpdater {

    public static final int DEFAULT_FLAGS;
    public final ForegroundRunner scheduler;
    public final TaskRunner progressStore;
    public final WorkSpecDao workProgressDao;

    public WorkProgressUpdater(WorkDatabase workDatabase, ForegroundRunner scheduler, TaskRunner progressStore) {
        this.scheduler = scheduler;
        this.progressStore = progressStore;
        // The DAO is fetched once here and kept for the life of the instance.
        workProgressDao = workDatabase.workSpecDao();
    }

    static {
        DEFAULT_FLAGS = 0;
        String tag = "WMFgUpdater";
        WorkLogger.tagWithPrefix(tag);
    }
}
