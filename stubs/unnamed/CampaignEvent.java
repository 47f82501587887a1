// Stands in for MoEngage core's identity payload of a request (an invented name in a decompiled copy), with the constructor in the compiled default-argument form its caller uses.
package unnamed;

public class CampaignEvent {
    public final String appId;
    public final String uniqueId;
    public final PlatformInfo platformInfo;
    public final EncryptionDataModel encryptionData;
    public final boolean isBackgroundRequest;

    /** [mask] and [marker] are the compiled default-argument form and carry no value. */
    public CampaignEvent(String appId, String uniqueId, PlatformInfo platformInfo, EncryptionDataModel encryptionData,
            boolean isBackgroundRequest, int mask, Object marker) {
        this.appId = appId;
        this.uniqueId = uniqueId;
        this.platformInfo = platformInfo;
        this.encryptionData = encryptionData;
        this.isBackgroundRequest = isBackgroundRequest;
    }

    /** A request with the identity of [base], as request subclasses pass it on; compiled default-argument form. */
    public CampaignEvent(CampaignEvent base, boolean isBackgroundRequest, int mask, Object marker) {
        this(base.appId, base.uniqueId, base.platformInfo, base.encryptionData, isBackgroundRequest, mask, marker);
    }
}
