// Stand-in for MoEngage PushBase's local push repository interface (not served): members its callers use.
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface PushStorage {
    List getCampaignIds();

    String getLastShownCampaignId();

    long storeCampaign(PictureSpec campaign);

    void clearData();

    Bundle getCampaignPayload(String campaignId);

    PictureSpec getTemplatePayload(String campaignId);

    long storeRepostCampaignPayload(PictureSpec campaign, long time);

    void storeLastShownCampaignId(String campaignId);

    long storeCampaignId(long time, String campaignId, String notificationId);

    long deleteCampaign(String campaignId);

    int updateClickState(Bundle payload);

    int getNotificationId();

    String getPushService();

    void updateNotificationId();

    PictureSpec getPayload(String campaignId);

    void setEnabled(boolean isEnabled);

    void storePushService(String pushService);

    boolean contains(String campaignId);
}
