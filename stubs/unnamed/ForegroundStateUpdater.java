// Stands in for WorkManager's foreground updater role that WorkProgressUpdater (WorkForegroundUpdater's copy) plays.
package unnamed;

public interface ForegroundStateUpdater {
}
