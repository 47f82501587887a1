/*
 * Campaign event that keeps a parameter map and a click tracking payload, and passes the given
 * event to the base constructor with false and 2.
 */
package unnamed;

import com.moengage.campaigns.core.internal.model.ulink.UniversalClickTrackPayload;

import java.util.Map;

public final class UniversalClickTask extends CampaignEvent {
    public final Map params;
    public final UniversalClickTrackPayload trackPayload;

    public UniversalClickTask(CampaignEvent campaignEvent, Map<String, String> map, UniversalClickTrackPayload universalClickTrackPayload) {
        // checkArgs runs inside the super call, so all three arguments are null-checked before the
        // base constructor runs.
        super(checkArgs(campaignEvent, map, universalClickTrackPayload), false, 2, null);
        this.params = map;
        this.trackPayload = universalClickTrackPayload;
    }

    /**
     * Returns the event unchanged; its only job is the three null checks.
     */
    private static CampaignEvent checkArgs(CampaignEvent campaignEvent, Map<String, String> map, UniversalClickTrackPayload universalClickTrackPayload) {
        campaignEvent.getClass();
        map.getClass();
        universalClickTrackPayload.getClass();
        return campaignEvent;
    }
}
