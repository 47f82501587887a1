/*
 * Builds JSON snapshots of the running device for a server call. deviceInfo gathers build data,
 * the app signature, which listed messenger packages are installed, SIM and cellular state, and
 * supported authenticators. browserInfo reports locale, screen size, user agent, time zone and CPU
 * architecture. Most values go in as strings. As side effects, deviceInfo also stores the app
 * signature and the cellular flag in static fields, so those reflect only its most recent call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {

    /**
     * Set by each deviceInfo call and false until the first one.
     */
    public static boolean cellularDataEnabled;

    public static final DeviceInfo instance = new DeviceInfo();

    /**
     * Pairs of display name and package name: the name forms the has-prefixed key and the package
     * is looked up.
     */
    public static final List messengerApps = CollectionUtils.listOf(new Pair[]{
            new Pair<String, String>("Telegram", "org.telegram.messenger"),
            new Pair<String, String>("MiChat", "com.michatapp.im"),
            new Pair<String, String>("Line", "jp.naver.line.android"),
            new Pair<String, String>("Discord", "com.discord"),
            new Pair<String, String>("Slack", "com.Slack"),
            new Pair<String, String>("Viber", "com.viber.voip"),
            new Pair<String, String>("Signal", "org.thoughtcrime.securesms"),
            new Pair<String, String>("Botim", "im.thebot.messenger"),
            new Pair<String, String>("TrueCaller", "com.truecaller"),
            new Pair<String, String>("Whatsapp", "com.whatsapp")});


    /**
     * Empty until deviceInfo stores the signature it computed.
     */
    public static String appSignature = "";

    private DeviceInfo() {
    }

    public static JSONObject deviceInfo(Context context) throws JSONException {
        SimInfoReader simInfoReader = new SimInfoReader(context);
        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("platform", "android");
        deviceInfo.put("manufacturer", Build.MANUFACTURER);
        deviceInfo.put("androidVersion", String.valueOf(Build.VERSION.SDK_INT));
        deviceInfo.put("packageName", context.getPackageName());
        deviceInfo.put("model", Build.MODEL);
        AppSignatureHelper.instance.getClass();
        deviceInfo.put("appSignature", appSignature = AppSignatureHelper.getAppSignature(context));
        // Reports for each known messenger app whether it is installed.
        for (Object item : messengerApps) {
            Pair app = (Pair) item;
            String name = (String) app.getFirst();
            String pkg = (String) app.getSecond();
            String key = "has".concat(name);
            boolean installed;
            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // so reaching the next line means it is present.
                context.getPackageManager().getPackageInfo(pkg, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            // Stored as the text true or false, not as a JSON boolean, under "has" followed by the
            // display name.
            deviceInfo.put(key, String.valueOf(installed));
        }
        deviceInfo.put("sdkVersion", "0.6.6");
        SdkInfo.instance.getClass();
        deviceInfo.put("", SdkInfo.sdkId);
        deviceInfo.put("", SdkInfo.sdkName);
        deviceInfo.put("isSilentAuthSupported", "true");
        deviceInfo.put("isWebAuthnSupported", "true");
        SimInfoReader.Companion.getClass();
        // Reads SIM info first, then asks whether cellular data is enabled for it. The result is
        // also kept in cellularDataEnabled.
        boolean enabled = SimInfoReader.instance.isCellularEnabled(SimInfoReader.instance.getSimInfo(context), context);
        cellularDataEnabled = enabled;
        deviceInfo.put("isCellularDataEnabled", String.valueOf(enabled));
        // A JSONException while building the SIM detail is swallowed, so secureDetail is left out
        // and the call still succeeds.
        try {
            JSONObject secureDetail = new JSONObject();
            secureDetail.put("simDetail", simInfoReader.getSimDetail());
            deviceInfo.put("secureDetail", secureDetail);
        } catch (JSONException ignored) {
        }
        JSONObject webAuthn = new JSONObject();
        // Each flag is true only when canAuthenticate returns 0 for its mask. Any Throwable stops
        // filling the object, yet webAuthn is still added, possibly partial or empty.
        try {
            BiometricManagerCompat biometricManager = new BiometricManagerCompat(new BiometricManagerCompat.ContextSource(context));
            webAuthn.put("devicePin", biometricManager.canAuthenticate(32768) == 0);
            webAuthn.put("biometricWeak", biometricManager.canAuthenticate(255) == 0);
            webAuthn.put("biometricStrong", biometricManager.canAuthenticate(15) == 0);
        } catch (Throwable ignored) {
        }
        deviceInfo.put("webAuthn", webAuthn);
        return deviceInfo;
    }

    public static JSONObject browserInfo(Context context) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("platform", "android");
        info.put("vendor", Build.MANUFACTURER);
        info.put("browser", "");
        info.put("connection", "");
        info.put("language", Locale.getDefault().toLanguageTag());
        info.put("cookieEnabled", "");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The window service is cast to WindowManager, and its default display fills the metrics
        // in pixels.
        Object systemService = context.getSystemService("window");
        ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics);
        info.put("screenWidth", displayMetrics.widthPixels);
        info.put("screenHeight", displayMetrics.heightPixels);
        info.put("userAgent", System.getProperty("http.agent") + " otplesssdk");
        // The raw offset excludes daylight saving and is in milliseconds, so dividing by 60000
        // gives minutes; for example, 19800000 becomes 330.
        info.put("timezoneOffset", TimeZone.getDefault().getRawOffset() / 60000);
        String property = System.getProperty("os.arch");
        // os.arch may be unset, so an empty string is sent instead of null.
        if (property == null) {
            property = "";
        }
        info.put("cpuArchitecture", property);
        return info;
    }
}
