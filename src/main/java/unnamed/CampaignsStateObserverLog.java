/*
 * Supplies a log message for an observer's activity-created state change, with the event appended
 * to fixed text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CampaignsStateObserverLog implements Function0<Object> {
    public final CampaignsCoreStateObserver observer;
    public final ActivityLifecycleEvent event;

    public CampaignsStateObserverLog(CampaignsCoreStateObserver observer, ActivityLifecycleEvent event) {
        this.observer = observer;
        this.event = event;
    }

    /**
     * The text is built only when invoke runs, not at construction. The getClass call just rejects
     * a null observer.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.observer.getClass();
        return "CAMPAIGNS_CORE_1.6.0_CampaignsCoreStateObserver onStateChange() -> ACTIVITY_CREATED : " + this.event;
    }
}
