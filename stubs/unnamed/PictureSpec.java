// Stand-in for MoEngage PushBase's push campaign payload (not served): the fields its callers read, parsed by com.moengage.pushbase.internal.b.
package unnamed;

import android.os.Bundle;

import java.util.List;

public class PictureSpec extends PushProperties {
    public final NotificationText text;
    public final AddOnFeatures addOnFeatures;
    public final CampaignOptions options;
    public final String imageUrl;
    public final String largeIconUrl;
    public final List<NotificationAction> actions;
    public String channelId;
    /** The options under the name the sync path reads. */
    public final CampaignOptions j;

    public PictureSpec(String campaignId, Bundle payload, TimeInfo timeInfo, NotificationText text, AddOnFeatures addOnFeatures,
                       CampaignOptions options, String imageUrl, String largeIconUrl, List<NotificationAction> actions, String channelId) {
        super(campaignId, payload, timeInfo);
        this.text = text;
        this.addOnFeatures = addOnFeatures;
        this.options = options;
        this.j = options;
        this.imageUrl = imageUrl;
        this.largeIconUrl = largeIconUrl;
        this.actions = actions;
        this.channelId = channelId;
    }
}
