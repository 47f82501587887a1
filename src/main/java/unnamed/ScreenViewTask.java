/*
 * Records a screen view. The constructor captures the activity info, screen name and class, and
 * logScreenView later passes them, together with the inherited flag, to the host's analytics
 * service. The checkNotNull call rejects a missing analytics service.
 */
package unnamed;

import java.util.Objects;

public final class ScreenViewTask extends ScionTask {
    public final ScionActivityInfo activityInfo;
    public final String screenName;
    public final String screenClass;
    public final MeasurementHost owner;

    public ScreenViewTask(
            MeasurementHost owner,
            ScionActivityInfo activityInfo,
            String screenName,
            String screenClass) {
        super(owner, true);
        this.activityInfo = activityInfo;
        this.screenName = screenName;
        this.screenClass = screenClass;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void logScreenView() {
        ScionService analytics = owner.analytics;
        Checks.checkNotNull(analytics);
        analytics.setCurrentScreenByScionActivityInfo(
                activityInfo, screenName, screenClass, flag);
    }
}
