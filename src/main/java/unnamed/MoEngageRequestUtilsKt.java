/*
 * Builds the parts of the SDK's network requests from a ComponentContext: an identity payload that
 * may carry encryption key data, a RequestBuilder with headers and an ordered interceptor chain,
 * the HTTPS base URI for the configured data center, and the device attribute map. Platform info
 * is held in a shared static cache on DeviceInfoCache. Whichever method needs it first fills that
 * cache, and later calls reuse it. Hosts pass through replaceDomain, so a configured custom domain
 * takes the place of the default one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.moengage.core.config.DomainConfig;

import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MoEngageRequestUtilsKt {
    /**
     * When data security is enabled, the stored key must be JSON holding both "key" and "version".
     * A missing key or a missing field throws EncryptionKeyException, and malformed JSON throws
     * JSONException.
     */
    public static final CampaignEvent buildApiRequest(ComponentContext componentContext, Context context)
            throws JSONException, EncryptionKeyException {
        context.getClass();
        componentContext.getClass();
        ObserverHelper.INSTANCE.getClass();
        StorageLocal storageLocal = ObserverHelper.getRepository(componentContext, context);
        SdkConfig sdkConfig = componentContext.sdkConfig;
        if (sdkConfig.getNetworkConfig().getDataSecurityConfig().isEnabled()) {
            String keyJson = storageLocal.getEncryptionKey();
            if (keyJson == null) {
                throw new EncryptionKeyException("Encryption key can't be null");
            }
            JSONObject jSONObject = new JSONObject(keyJson);
            if (!jSONObject.has("key") || !jSONObject.has("version")) {
                throw new EncryptionKeyException();
            }
            String appId = sdkConfig.getAppId();
            String uniqueId = storageLocal.getUniqueId();
            String string = jSONObject.getString("key");
            string.getClass();
            String string2 = jSONObject.getString("version");
            string2.getClass();
            EncryptionDataModel encryptionData = new EncryptionDataModel(true, string, string2);
            DeviceInfoCache.INSTANCE.getClass();
            PlatformInfo platformInfo = DeviceInfoCache.platformInfo;
            // Fills the shared cache on first use. Later calls from any method in this file take
            // the cached value.
            if (platformInfo == null) {
                platformInfo = SdkUtils.getPlatformInfo(context);
                DeviceInfoCache.platformInfo = platformInfo;
            }
            return new CampaignEvent(appId, uniqueId, platformInfo, encryptionData, false, 16, null);
        }
        // With data security disabled, the payload carries no encryption data.
        String appId = sdkConfig.getAppId();
        String uniqueId = storageLocal.getUniqueId();
        DeviceInfoCache.INSTANCE.getClass();
        PlatformInfo platformInfo = DeviceInfoCache.platformInfo;
        if (platformInfo == null) {
            platformInfo = SdkUtils.getPlatformInfo(context);
            DeviceInfoCache.platformInfo = platformInfo;
        }
        return new CampaignEvent(appId, uniqueId, platformInfo, null, false, 24, null);
    }

    public static final RequestBuilder buildApiRequest(Uri uri, RequestType requestType, ComponentContext componentContext,
            EncryptionDataModel encryptionDataModel, Map headers, boolean isEncryptionEnabled) throws InvalidSdkConfigException {
        uri.getClass();
        requestType.getClass();
        componentContext.getClass();
        encryptionDataModel.getClass();
        headers.getClass();
        SdkConfig sdkConfig = componentContext.sdkConfig;
        // A blank app ID throws before anything is built.
        if (StringsKt.isBlank(sdkConfig.getAppId())) {
            throw new InvalidSdkConfigException("App ID has not been set");
        }
        RequestBuilder requestBuilder = new RequestBuilder(uri, requestType);
        String appId = sdkConfig.getAppId();
        appId.getClass();
        Map requestHeaders = requestBuilder.headers;
        requestHeaders.put("MOE-APPKEY", appId);
        // The final order in the interceptors list is fixed. First come the network-info request
        // interceptor (only with the encryption flag) and the secure request interceptor (only
        // with data security). Next are the base interceptor and the call interceptor. The
        // network-info and secure response interceptors come last, in that order.
        ArrayList requestInterceptors = new ArrayList<>();
        if (isEncryptionEnabled) {
            NetworkRequestInfo.Companion.getClass();
            NetworkRequestInfo requestInfo = NetworkRequestInfo.Companion.getInstance(componentContext);
            requestInterceptors.add(new NetworkInfoRequestInterceptor(requestInfo));
        }
        if (sdkConfig.getNetworkConfig().getDataSecurityConfig().isEnabled()) {
            requestInterceptors.add(new SecureRequestInterceptor());
        }
        requestInterceptors.add(new BaseRequestInterceptor());
        ArrayList interceptors = requestBuilder.interceptors;
        interceptors.addAll(requestInterceptors);
        interceptors.add(new CallInterceptor());
        ArrayList responseInterceptors = new ArrayList<>();
        if (isEncryptionEnabled) {
            NetworkRequestInfo.Companion.getClass();
            NetworkRequestInfo requestInfo = NetworkRequestInfo.Companion.getInstance(componentContext);
            responseInterceptors.add(new NetworkInfoResponseInterceptor(requestInfo));
        }
        if (sdkConfig.getNetworkConfig().getDataSecurityConfig().isEnabled()) {
            responseInterceptors.add(new SecureResponseInterceptor());
        }
        interceptors.addAll(responseInterceptors);
        // The encryption data is stored even when isEncryptionEnabled is false. Only the flag sets
        // shouldEncrypt.
        requestBuilder.encryptionData = encryptionDataModel;
        requestBuilder.shouldEncrypt = isEncryptionEnabled;
        // The project-code header is added only when the project code is not blank.
        if (!StringsKt.isBlank(sdkConfig.getProjectConfig().getProjectCode())) {
            String projectCode = sdkConfig.getProjectConfig().getProjectCode();
            projectCode.getClass();
            requestHeaders.put("MOE-PROJECT-CODE", projectCode);
        }
        return requestBuilder;
    }

    public static final Uri.Builder buildBaseUri(ComponentContext componentContext) {
        componentContext.getClass();
        SdkConfig sdkConfig = componentContext.sdkConfig;
        DataCenter dataCenter = sdkConfig.getDataCenter();
        SdkUtils.isTestMode(sdkConfig.getEnvironmentConfig().getEnvironment());
        ConfigEndpoint configEndpoint = componentContext.getUrlConfiguration().endpoint;
        dataCenter.getClass();
        configEndpoint.getClass();
        String host = configEndpoint.host;
        // Without a configured host, the default host of the data center is used.
        if (host == null || StringsKt.isBlank(host)) {
            switch (dataCenter) {
                case DATA_CENTER_1:
                    host = "sdk-01.moengage.com";
                    break;
                case DATA_CENTER_2:
                    host = "sdk-02.moengage.com";
                    break;
                case DATA_CENTER_3:
                    host = "sdk-03.moengage.com";
                    break;
                case DATA_CENTER_4:
                    host = "sdk-04.moengage.com";
                    break;
                case DATA_CENTER_5:
                    host = "sdk-05.moengage.com";
                    break;
                case DATA_CENTER_6:
                    host = "sdk-06.moengage.com";
                    break;
                case DATA_CENTER_101:
                    host = "sdk-101.moengage.com";
                    break;
                // A data center with no listed branch reports the missing branch and returns null
                // instead of a builder.
                default:
                    EnumErrors.noWhenBranch();
                    return null;
            }
        }
        // encodedAuthority takes the host as given, without percent-encoding it.
        Uri.Builder builder = new Uri.Builder().scheme("https")
                .encodedAuthority(replaceDomain(sdkConfig.getNetworkConfig().getDomainConfig(), host));
        builder.getClass();
        return builder;
    }

    /**
     * Returns a fresh attribute map on each call. Optional entries are left out entirely rather
     * than set to empty.
     */
    public static final DeviceAttributes buildDeviceAttributes(ComponentContext componentContext, Context context) throws JSONException {
        context.getClass();
        componentContext.getClass();
        ObserverHelper.INSTANCE.getClass();
        SdkRepository sdkRepository = ObserverHelper.getRepository(componentContext, context);
        long currentTimeMillis = System.currentTimeMillis();
        DeviceInfoCache.INSTANCE.getClass();
        PlatformInfo platformInfo = DeviceInfoCache.platformInfo;
        if (platformInfo == null) {
            platformInfo = SdkUtils.getPlatformInfo(context);
            DeviceInfoCache.platformInfo = platformInfo;
        }
        DeviceAttributes attributes = new DeviceAttributes(null, 1, null);
        attributes.put("os", platformInfo.osName);
        SdkConfig sdkConfig = componentContext.sdkConfig;
        attributes.put("app_id", sdkConfig.getAppId());
        attributes.put("sdk_ver", String.valueOf(SdkUtils.getSdkVersion()));
        StorageLocal storageLocal = sdkRepository;
        attributes.put("unique_id", storageLocal.getUniqueId());
        attributes.put("device_ts", String.valueOf(currentTimeMillis));
        // The offset is in milliseconds for the current instant, so daylight saving is included.
        // For example, a zone five and a half hours ahead gives 19800000.
        attributes.put("device_tz_offset", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        attributes.put("app_ver", String.valueOf(DeviceInfoCache.getAppMeta(context).versionCode));
        attributes.put("moe_push_ser", storageLocal.getPushService());
        String osType = platformInfo.osType;
        if (osType != null) {
            attributes.put("moe_os_type", osType);
        }
        // When the user has opted out of data tracking, the version name and advertising ID are
        // both left out.
        if (!storageLocal.getDevicePreferences().dataTrackingOptedOut) {
            attributes.put("app_version_name", DeviceInfoCache.getAppMeta(context).versionName);
            if (storageLocal.getAdIdTrackingState().enabled) {
                String advertisingId = storageLocal.getAdvertisingId();
                // A blank stored ID triggers a live lookup. The ID is added only if one of the two
                // sources gives a non-blank value.
                if (StringsKt.isBlank(advertisingId)) {
                    AdvertisingInfo advertisingInfo = AdIdHelper.getAdvertisingInfo(context);
                    if (advertisingInfo != null) {
                        advertisingId = advertisingInfo.id;
                    }
                }
                if (!StringsKt.isBlank(advertisingId)) {
                    attributes.put("moe_gaid", advertisingId);
                }
            }
        }
        if (!StringsKt.isBlank(sdkConfig.getProjectConfig().getProjectCode())) {
            attributes.put("project_code", sdkConfig.getProjectConfig().getProjectCode());
        }
        return attributes;
    }

    public static final String replaceDomain(DomainConfig config, String url) {
        config.getClass();
        url.getClass();
        // A blank configured domain leaves url unchanged. Otherwise the default domain text in url
        // is replaced with the configured domain.
        if (!StringsKt.isBlank(config.getCustomBaseDomain())) {
            return kotlin.text.f.r(url, "moengage.com", config.getCustomBaseDomain());
        }
        return url;
    }
}
