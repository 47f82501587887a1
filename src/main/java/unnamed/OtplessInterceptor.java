/*
 * OkHttp-style interceptor that enriches outgoing requests with app, session and device details.
 * GET requests keep their method and gain query parameters, including a metadata JSON string. POST
 * requests with a body have the body parsed as UTF-8 JSON, extended with the same kind of fields,
 * and replaced with a JSON body. Any other method, and a POST without a body, is forwarded
 * unchanged. Any Throwable is rethrown as-is without wrapping.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class OtplessInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        try {
            String otpHash;
            Request request = chain.request;
            String method = request.method();
            // The comparison ignores case, so "get" takes this branch as well.
            if (method.equalsIgnoreCase("GET")) {
                // GET marks itself with version V3, whereas the POST branch below sends V4.
                HttpUrl.Builder builder = request.url().newBuilder().addQueryParameter("origin", "https://otpless.com").addQueryParameter("version", "V3");
                AppConfig.Companion.getClass();
                HttpUrl.Builder urlBuilder = builder.addQueryParameter("tsId", AppConfig.tsId).addQueryParameter("inId", AppConfig.inId).addQueryParameter("isHeadless", "true").addQueryParameter("platform", "android").addQueryParameter("isLoginPage", "false").addQueryParameter("packageName", AppConfig.getPackageName()).addQueryParameter("package", AppConfig.getPackageName());
                SessionStore.Companion.getClass();
                String uid = SessionStore.uid;
                // uid is added only when it is non-null and not blank. token and asId below need
                // only a non-zero length, so whitespace-only values are still sent.
                if (!(uid == null || StringsKt.isBlank(uid))) {
                    urlBuilder.addQueryParameter("uid", SessionStore.uid);
                }
                if (SessionStore.token.length() > 0) {
                    urlBuilder.addQueryParameter("token", SessionStore.token);
                }
                if (SessionStore.asId.length() > 0) {
                    urlBuilder.addQueryParameter("asId", SessionStore.asId);
                }
                urlBuilder.addQueryParameter("appId", AppConfig.getAppId());
                urlBuilder.addQueryParameter("loginUri", SessionStore.loginUri);
                // Device info is sent twice: once as its own parameter and again inside the
                // metadata JSON.
                urlBuilder.addQueryParameter("deviceInfo", SessionStore.getDeviceInfo().deviceInfo().toString());
                DeviceInfo deviceInfo = SessionStore.getDeviceInfo();
                deviceInfo.getClass();
                JSONObject metadata = new JSONObject();
                metadata.put("appInfo", deviceInfo.appInfo().toString());
                metadata.put("deviceInfo", deviceInfo.deviceInfo().toString());
                DeviceIdInfo.Companion.getClass();
                JSONObject deviceIds = new JSONObject();
                // Device IDs start from the sdk and os maps. The pending lookup is merged only if
                // it has already completed, so building the request never waits for it.
                DeviceIdInfo.put(deviceIds, DeviceIdInfo.sdk);
                DeviceIdInfo.put(deviceIds, DeviceIdInfo.os);
                try {
                    Job job = DeviceIdInfo.pending;
                    if (job != null && job.isCompleted()) {
                        Deferred deferred = DeviceIdInfo.pending;
                        deferred.getClass();
                        DeviceIdInfo.put(deviceIds, (Map) deferred.getCompleted());
                    }
                } catch (Exception ignored) {
                }
                metadata.put("deviceIdInfo", deviceIds.toString());
                urlBuilder.addQueryParameter("metadata", metadata.toString());
                // The original request is copied with only its URL replaced, keeping method,
                // headers and body.
                return chain.proceed(new Request.Builder(request).url(urlBuilder.build()).build());
            } else if (method.equalsIgnoreCase("POST")) {
                RequestBody body = request.body();
                if (body != null) {
                    RetryCounter retryCounter = new RetryCounter();
                    // The body is written into a RetryCounter and read back in full as UTF-8 text.
                    // A body that is not JSON makes the JSONObject constructor throw, which fails
                    // the call.
                    body.writeTo(retryCounter);
                    Charset charset = StandardCharsets.UTF_8;
                    charset.getClass();
                    JSONObject json = new JSONObject(retryCounter.readString(retryCounter.size, charset));
                    json.put("origin", "https://otpless.com");
                    json.put("version", "V4");
                    AppConfig.Companion.getClass();
                    json.put("tsId", AppConfig.tsId);
                    json.put("inId", AppConfig.inId);
                    SessionStore.Companion.getClass();
                    json.put("deviceInfo", SessionStore.getDeviceInfo().deviceInfo().toString());
                    json.put("loginUri", SessionStore.loginUri);
                    json.put("appId", AppConfig.getAppId());
                    json.put("isHeadless", true);
                    json.put("packageName", AppConfig.getPackageName());
                    json.put("package", AppConfig.getPackageName());
                    OtpStore.Companion.getClass();
                    // The hash is cut to at most 11 characters: a 14-character value keeps its
                    // first 11, and an 8-character value is kept whole.
                    if (OtpStore.otpHash.length() < 11) {
                        otpHash = OtpStore.otpHash;
                    } else {
                        otpHash = OtpStore.otpHash.substring(0, 11);
                    }
                    json.put("otpHash", otpHash);
                    json.put("platform", "HEADLESS");
                    String content = json.toString();
                    content.getClass();
                    MediaType mediaType = null;
                    // If parsing the media type throws IllegalArgumentException, the body is
                    // created with a null media type.
                    try {
                        mediaType = MediaType.get("application/json; charset=utf-8");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // The method is kept as it was while the body is replaced with the rewritten
                    // JSON.
                    return chain.proceed(new Request.Builder(request).method(method, RequestBody.create(content, mediaType)).build());
                }
                return chain.proceed(request);
            } else {
                return chain.proceed(request);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the method
            // end without a return value, and checked exceptions from proceed pass through
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check and the original Throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
