/*
 * One Function1 class stands in for many unrelated one-argument functions, and the int type fixed
 * at construction picks which branch invoke runs. The branches copy a permission callback with one
 * flag set, forward the input to Ktor client and plugin setup helpers, build a serialization class
 * descriptor, reject SVG data, quote an identifier, or test a single character. Most branches cast
 * the input to the type they expect, so passing the wrong kind of object throws
 * ClassCastException. Each call is independent and nothing is stored between calls.
 */
package unnamed;

import com.moengage.core.config.CardConfig;
import com.moengage.core.config.DataSyncConfig;
import com.moengage.core.config.InAppConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.MoEngageEnvironmentConfig;
import com.moengage.core.config.NetworkRequestConfig;
import com.moengage.core.config.ProjectConfig;
import com.moengage.core.config.PushConfig;
import com.moengage.core.config.RttConfig;
import com.moengage.core.config.StorageSecurityConfig;
import com.moengage.core.config.TrackingOptOutConfig;
import com.moengage.core.config.UserRegistrationConfig;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.StringSerializer;

import story.tv.drama.reels.core.data.HttpClientFactory;
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

public final class DispatchFunction1 implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases and any other value falls
     * to the default character test.
     */
    public final int type;

    public DispatchFunction1(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.type) {
            case 0:
                return HomeTabViewModel.clearActionFlagTwo(((PermissionResultCallback) input));
            case 1:
                // Returns a copy of the callback built with the first boolean argument true and
                // the other arguments as listed.
                return PermissionResultCallback.copy(((PermissionResultCallback) input), true, false, null, false, false, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, null, null, null, false, null, 0, 268304382);
            case 2:
                // Same as case 1, except the seventh argument is true instead of the first and the
                // final int differs.
                return PermissionResultCallback.copy(((PermissionResultCallback) input), false, false, null, false, false, null, true, null, null, null, null, null, null, null, null, null, 0, false, false, null, null, null, false, null, 0, 268435391);
            case 3:
                // Cases 3 to 21 forward the input to a single helper and return whatever that
                // helper returns.
                return HttpAuthHeaderKt.a(((MatchResult) input));
            case 4:
                return HttpCallValidatorKt.a(((ClientPluginBuilder) input));
            case 5:
                return HttpClient.e(((HttpClient) input));
            case 6:
                return HttpClientConfig.h(input);
            case 7:
                return HttpClientConfig.c(((HttpClientEngineConfig) input));
            case 8:
                return HttpClientConfig.a(input);
            case 9:
                return HttpClientEngineFactory.a(((HttpClientEngineConfig) input));
            case 10:
                // The only forwarding branch that calls into the app's own HttpClientFactory
                // rather than a Ktor class.
                return HttpClientFactory.configureTimeout(((HttpTimeoutConfig) input));
            case 11:
                return HttpClientJvmKt.a(((HttpClientConfig) input));
            case 12:
                return HttpClientKt.b(((HttpClientConfig) input));
            case 13:
                return HttpClientPlugin.a(input);
            case 14:
                return HttpPlainTextKt.a(((ClientPluginBuilder) input));
            case 15:
                return HttpRedirectKt.a(((ClientPluginBuilder) input));
            case 16:
                return HttpRequestKt.a(((URLBuilder) input));
            case 17:
                return HttpRequestKt.b(((URLBuilder) input));
            case 18:
                return HttpRequestLifecycleKt.c(((ClientPluginBuilder) input));
            case 19:
                return HttpRequestRetryKt.a(((ClientPluginBuilder) input));
            case 20:
                return HttpTimeoutKt.a(((ClientPluginBuilder) input));
            case 21:
                return HttpUrlEncodedKt.a(((Pair) input));
            case 22:
                // Returns Unit and does not use the input.
                EmptyModule module = EmptyModule.INSTANCE;
                Unit result = Unit.INSTANCE;
                return result;
            case 23:
                byte[] svgBytes = (byte[]) input;
                // Every input ends here with IllegalStateException, so this branch never returns a
                // value.
                throw new IllegalStateException("Android platform doesn\'t support SVG format.");
            case 24:
                QuotedFormatter formatter = QuotedFormatter.INSTANCE;
                // Passes the identifier's text to StringUtils.concat between two single-quote
                // strings; for text abc the pieces are ', abc and '.
                return StringUtils.concat("\'", ((Identifier) input).text, "\'");
            case 25:
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                // Throws NullPointerException on a null builder before any element is added.
                builder.getClass();
                DefinitionOptions annotations = DefinitionOptions.INSTANCE;
                // Declares 16 elements, all with isOptional false, in this order;
                // kotlinx.serialization numbers elements by declaration order, so inserting or
                // reordering a line shifts the index of every later element.
                builder.element("appId", StringSerializer.INSTANCE.getDescriptor(), annotations, false);
                builder.element("dataCenter", SdkInstance.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("cardConfig", CardConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("push", PushConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("log", LogConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("trackingOptOut", TrackingOptOutConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("rtt", RttConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("inApp", InAppConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("dataSync", DataSyncConfig.Companion.serializer().getDescriptor(), annotations, false);
                // This is the only element whose descriptor is wrapped as nullable, so it can hold
                // null while still not being optional.
                builder.element("integrationPartner", BuiltinSerializersKt.getNullable(ConfigListener.Companion.serializer()).getDescriptor(), annotations, false);
                builder.element("storageSecurityConfig", StorageSecurityConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("networkRequestConfig", NetworkRequestConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("userRegistrationConfig", UserRegistrationConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("environmentConfig", MoEngageEnvironmentConfig.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("source", SourceType.Companion.serializer().getDescriptor(), annotations, false);
                builder.element("projectConfig", ProjectConfig.Companion.serializer().getDescriptor(), annotations, false);
                return Unit.INSTANCE;
            case 26:
                return InstantComponentSerializer.a(((ClassSerialDescriptorBuilder) input));
            case 27:
                // Cases 27 and 28 run the same test: true only when the character is '-' (code
                // 45).
                if(((Character) input).charValue() != 45) {
                    return false;
                }

                return true;
            case 28:
                if(((Character) input).charValue() != 45) {
                    return false;
                }

                return true;
            default:
                // Default branch, reached for any type outside 0 to 28: true for 'T' (84) or 't'
                // (116), false for every other character.
                if(((Character) input).charValue() != 84 && ((Character) input).charValue() != 116) {
                    return false;
                }

                return true;
        }
    }
}
