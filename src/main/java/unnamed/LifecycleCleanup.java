/*
 * Lifecycle observer that calls PauseHandler.onPause() on ON_PAUSE and ignores every other event.
 * The caseId chosen at construction picks a switch branch. Branch 0, branch 1 and the default all
 * run the same check and call, so behaviour is the same for every caseId.
 */
package unnamed;

public final class LifecycleCleanup implements androidx.lifecycle.n {
    public final int caseId;

    public LifecycleCleanup(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The owner is never read; only the event decides what happens.
     */
    public final void e(DensityProvider owner, androidx.lifecycle.i.a event) {
        switch (caseId) {
            case 0:
                if (event == androidx.lifecycle.i.a.ON_PAUSE) {
                    PauseHandler.INSTANCE.getClass();
                    PauseHandler.onPause();
                    return;
                }
                return;
            case 1:
                if (event == androidx.lifecycle.i.a.ON_PAUSE) {
                    PauseHandler.INSTANCE.getClass();
                    PauseHandler.onPause();
                    return;
                }
                return;
            default:
                if (event == androidx.lifecycle.i.a.ON_PAUSE) {
                    PauseHandler.INSTANCE.getClass();
                    PauseHandler.onPause();
                    return;
                }
                return;
        }
    }
}
