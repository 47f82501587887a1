/*
 * Returns one of five fixed log message strings, picked by messageIndex each time invoke runs.
 * Indexes 0 to 3 each select their own message, and any other value falls to the default message.
 * Every branch calls handler.getClass() first, so a null handler throws NullPointerException
 * before any string is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CampaignLogMessage implements Function0 {
    public final int messageIndex;
    public final vw0 handler;

    public CampaignLogMessage(vw0 handler, int i) {
        this.messageIndex = i;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Index 4, and also any negative or larger index, reaches the default branch, so an
        // out-of-range index still yields a message.
        switch (this.messageIndex) {
            case 0:
                this.handler.getClass();
                return "PushAmp_6.5.0_CampaignHandler fetchAndShowCampaignsIfRequired() ";
            case 1:
                this.handler.getClass();
                return "PushAmp_6.5.0_CampaignHandler fetchAndShowMessages() : ";
            case 2:
                this.handler.getClass();
                return "PushAmp_6.5.0_CampaignHandler fetchAndShowMessages() : cannot sync, minimum sync delay criteria not met.";
            case 3:
                this.handler.getClass();
                return "PushAmp_6.5.0_CampaignHandler fetchAndShowCampaigns() : Account or SDK Disabled.";
            default:
                this.handler.getClass();
                return "PushAmp_6.5.0_CampaignHandler fetchAndShowCampaigns() ";
        }
    }

}
