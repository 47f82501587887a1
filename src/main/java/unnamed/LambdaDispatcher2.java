/*
 * A single Function1 whose behaviour is fixed by kind at construction. Each case casts the input
 * to the type it needs and uses the stored string as a key, URL, label or prefix. The cases build
 * row keys, build a WebView or error text, reload a WebView, fill serializer builders, run
 * one-statement database queries and deletes, and make state copies. Every database case closes
 * its cursor in a finally block, so the cursor is released even when a step throws. Any throwable
 * escapes unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.URLBuilder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import story.tv.drama.reels.core.data.HttpClientFactory;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig;
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;
import story.tv.drama.reels.feature.profile.data.network.ProfileService;

public final class LambdaDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke. Kinds without a case of their own, including negative ones,
     * fall through to the final delete.
     */
    public final int kind;
    public final String argument;

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                // Builds a row key: argument "feed" with input 3 gives "feed-row-3". An input that
                // is not an Integer fails the cast.
                case 0:
                    return this.argument + "-row-" + ((Integer) obj).intValue();
                case 1:
                    // Builds a WebView with JavaScript enabled, pinch zoom without on-screen
                    // controls, and wide-viewport overview layout, then loads the argument as a
                    // URL.
                    Context context = (Context) obj;
                    try {
                        WebView webView = new WebView(context);
                        String str = this.argument;
                        WebSettings settings = webView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setBuiltInZoomControls(true);
                        settings.setDisplayZoomControls(false);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        webView.setWebViewClient(new WebViewClient());
                        webView.setWebChromeClient(new WebChromeClient());
                        webView.loadUrl(str);
                        return webView;
                    } catch (Exception e) {
                        e.printStackTrace();
                        TextView textView = new TextView(context);
                        textView.setText("Unable to load content. Please try again.");
                        textView.setGravity(17);
                        textView.setPadding(16, 16, 16, 16);
                        textView.setTextColor(-1);
                        return textView;
                    }
                case 2:
                    View view = (View) obj;
                    WebView targetView;
                    // Non-WebView inputs are ignored, so the argument is reloaded only in a
                    // WebView and otherwise nothing happens.
                    if (view instanceof WebView) {
                        targetView = (WebView) view;
                    } else {
                        targetView = null;
                    }
                    if (targetView != null) {
                        targetView.loadUrl(this.argument);
                    }
                    return Unit.INSTANCE;
                case 3:
                    SerializerBuilder serializerBuilder = (SerializerBuilder) obj;
                    String str2 = this.argument;
                    // Writes the default mode under the mode key before applying the argument as
                    // text.
                    ModeValue.Companion.getClass();
                    int i = ModeValue.defaultMode;
                    SerializerDescriptors.INSTANCE.getClass();
                    SerializerKey key = SerializerDescriptors.modeKey;
                    PropertyRef property = ProfileSerializers.delegatedProperties[3];
                    ModeValue mode = ModeValue.box(i);
                    key.getClass();
                    serializerBuilder.set(key, mode);
                    ProfileSerializers.applyText(serializerBuilder, str2);
                    return Unit.INSTANCE;
                case 4:
                    SerializerBuilder serializerBuilder2 = (SerializerBuilder) obj;
                    DefaultMarker marker = DefaultMarker.INSTANCE;
                    // Applies the argument as the label only.
                    ProfileSerializers.applyLabel(serializerBuilder2, this.argument);
                    return Unit.INSTANCE;
                case 5:
                    Database database = (Database) obj;
                    boolean z = false;
                    // Gives true only when the returned count test is nonzero, meaning some
                    // dependency names the argument as prerequisite. If no row comes back, the
                    // result stays false.
                    WorkCursor cursor = database.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        cursor.bindText(1, this.argument);
                        if (cursor.step() && ((int) cursor.getLong(0)) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        cursor.close();
                    }
                case 6:
                    Database database2 = (Database) obj;
                    // Collects each work spec ID that depends on the argument, in cursor order. No
                    // matches give an empty list.
                    WorkCursor cursor2 = database2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        cursor2.bindText(1, this.argument);
                        ArrayList arrayList = new ArrayList();
                        while (cursor2.step()) {
                            arrayList.add(cursor2.getText(0));
                        }
                        return arrayList;
                    } finally {
                        cursor2.close();
                    }
                case 7:
                    Database database3 = (Database) obj;
                    boolean z2 = false;
                    // Gives true when the argument's work spec has no prerequisite whose state is
                    // not 2. A work spec with no dependencies also gives true, because its count
                    // is 0.
                    WorkCursor cursor3 = database3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        cursor3.bindText(1, this.argument);
                        if (cursor3.step() && ((int) cursor3.getLong(0)) != 0) {
                            z2 = true;
                        }
                        return Boolean.valueOf(z2);
                    } finally {
                        cursor3.close();
                    }
                case 8:
                    MyListState myListState = (MyListState) obj;
                    // Copies the list state with a featured section and featured content, both
                    // built from the argument.
                    FeaturedContent featuredContent = new FeaturedContent(this.argument, null, true, false, 10, null);
                    return MyListState.copy(myListState, null, null, null, false, null, null, null, null, null, null, null, null, null, null, false, new HomeSection.Featured(this.argument, new SectionContentConfig(this.argument, null, null, null, null, null, null, 124, null)), featuredContent, null, null, null, null, false, 0L, false, false, 0, false, false, 0, -393217, 3);
                // Cases 9 to 11, 17, 18 and 20 pass the argument and the cast input to static
                // helpers and return whatever those helpers return.
                case 9:
                    return HomeTabViewModel.withSectionLoading(this.argument, (PermissionResultCallback) obj);
                case 10:
                    return HttpClientFactory.configureUrl(this.argument, (URLBuilder) obj);
                case 11:
                    return HttpClientFactory.configureDefaultRequest(this.argument, (DefaultRequest.DefaultRequestBuilder) obj);
                case 12:
                    // Cases 12 and 13 are identical: they set the label from the argument and
                    // apply the standard clickable options.
                    SerializerBuilder serializerBuilder3 = (SerializerBuilder) obj;
                    ProfileSerializers.applyLabel(serializerBuilder3, this.argument);
                    ClickableOptions.Companion.getClass();
                    ClickableOptions clickableOptions = ClickableOptions.standard;
                    ProfileSerializers.applyOptions(serializerBuilder3, clickableOptions);
                    return Unit.INSTANCE;
                case 13:
                    SerializerBuilder serializerBuilder4 = (SerializerBuilder) obj;
                    ProfileSerializers.applyLabel(serializerBuilder4, this.argument);
                    ClickableOptions.Companion.getClass();
                    ClickableOptions clickableOptions2 = ClickableOptions.standard;
                    ProfileSerializers.applyOptions(serializerBuilder4, clickableOptions2);
                    return Unit.INSTANCE;
                case 14:
                    SerializerBuilder serializerBuilder5 = (SerializerBuilder) obj;
                    // Sets the argument as text, then stores 0.0f under the float key.
                    ProfileSerializers.applyText(serializerBuilder5, this.argument);
                    SerializerDescriptors.INSTANCE.getClass();
                    SerializerKey floatKey = SerializerDescriptors.floatKey;
                    PropertyRef property2 = ProfileSerializers.delegatedProperties[11];
                    Float valueOf = Float.valueOf(0.0f);
                    floatKey.getClass();
                    serializerBuilder5.set(floatKey, valueOf);
                    return Unit.INSTANCE;
                case 15:
                    // Cases 15 and 16 produce the same copy: the argument goes into one field and
                    // one boolean is set to true.
                    PaymentState paymentState = (PaymentState) obj;
                    return PaymentState.copy(paymentState, false, null, null, null, 0, 0, null, null, null, false, false, false, null, null, true, false, false, null, null, null, false, null, false, null, this.argument, false, null, 0, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -1074069513, 2097151);
                case 16:
                    PaymentState paymentState2 = (PaymentState) obj;
                    return PaymentState.copy(paymentState2, false, null, null, null, 0, 0, null, null, null, false, false, false, null, null, true, false, false, null, null, null, false, null, false, null, this.argument, false, null, 0, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -1074069513, 2097151);
                case 17:
                    return PaymentViewModel.updateStateWith(this.argument, (PaymentState) obj);
                case 18:
                    return PaymentViewModel.stateWithValue(this.argument, (PaymentState) obj);
                case 19:
                    Database database4 = (Database) obj;
                    // Returns the stored long for the key given by the argument, or null when no
                    // row exists or the column is NULL.
                    WorkCursor cursor4 = database4.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        cursor4.bindText(1, this.argument);
                        return cursor4.step() && !cursor4.isNull(0) ? Long.valueOf(cursor4.getLong(0)) : null;
                    } finally {
                        cursor4.close();
                    }
                case 20:
                    return ProfileService.addHeaders(this.argument, (HeadersBuilder) obj);
                case 21:
                    ProfileState profileState = (ProfileState) obj;
                    return ProfileState.copy(profileState, false, null, null, null, false, null, null, new FeaturedContent(this.argument, null, true, false, 10, null), null, false, false, null, null, false, false, false, 65407);
                case 22:
                    Database database5 = (Database) obj;
                    // Deletes recent searches that exactly match the argument. One step runs the
                    // statement, and the result is Unit whether or not any rows matched.
                    WorkCursor cursor5 = database5.prepare("DELETE FROM recent_search WHERE search_query = ?");
                    try {
                        cursor5.bindText(1, this.argument);
                        cursor5.step();
                    } finally {
                        cursor5.close();
                    }
                    return Unit.INSTANCE;
                case 23:
                    String str3 = (String) obj;
                    // When StringsKt.R is true for the input, the longer of input and argument is
                    // returned, with the input winning a tie. Otherwise the argument is prefixed:
                    // argument "ab" with input "c" gives "abc".
                    if (StringsKt.R(str3)) {
                        String str4 = this.argument;
                        return str3.length() >= str4.length() ? str3 : str4;
                    }
                    return this.argument.concat(str3);
                case 24:
                    ProfileScreenState profileScreenState = (ProfileScreenState) obj;
                    // Makes the same featured-content copy as case 21, but applied to the screen
                    // state.
                    return ProfileScreenState.copy(profileScreenState, false, null, null, null, null, null, null, null, new FeaturedContent(this.argument, null, true, false, 10, null), null, null, false, 3839);
                case 25:
                    Database database6 = (Database) obj;
                    // Removes the system ID rows for the work spec named by the argument.
                    WorkCursor cursor6 = database6.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        cursor6.bindText(1, this.argument);
                        cursor6.step();
                    } finally {
                        cursor6.close();
                    }
                    return Unit.INSTANCE;
                case 26:
                    SerializerBuilder serializerBuilder6 = (SerializerBuilder) obj;
                    String str5 = this.argument;
                    SerializerDescriptors.INSTANCE.getClass();
                    // Stores the argument directly under the text key.
                    serializerBuilder6.set(SerializerDescriptors.textKey, str5);
                    return Unit.INSTANCE;
                case 27:
                    Database database7 = (Database) obj;
                    // Reads the experiment value named by the argument and narrows the stored long
                    // to int. A missing row or a NULL value gives null.
                    WorkCursor cursor7 = database7.prepare("SELECT experiment_value FROM user_experiment WHERE experiment_name = ?");
                    try {
                        cursor7.bindText(1, this.argument);
                        return cursor7.step() && !cursor7.isNull(0) ? Integer.valueOf((int) cursor7.getLong(0)) : null;
                    } finally {
                        cursor7.close();
                    }
                case 28:
                    Database database8 = (Database) obj;
                    // Lists each name tied to the work spec, or returns an empty list if there are
                    // none.
                    WorkCursor cursor8 = database8.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        cursor8.bindText(1, this.argument);
                        ArrayList arrayList2 = new ArrayList();
                        while (cursor8.step()) {
                            arrayList2.add(cursor8.getText(0));
                        }
                        return arrayList2;
                    } finally {
                        cursor8.close();
                    }
                default:
                    // Every kind not listed above, such as 29, deletes the progress rows of the
                    // argument's work spec.
                    Database database9 = (Database) obj;
                    WorkCursor cursor9 = database9.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        cursor9.bindText(1, this.argument);
                        cursor9.step();
                    } finally {
                        cursor9.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrowing the original throwable lets checked exceptions reach the caller with
            // their own type instead of wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The kind set here picks the branch for every later invoke call.
     */
    public LambdaDispatcher2(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
