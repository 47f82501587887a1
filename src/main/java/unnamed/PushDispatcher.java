/*
 * Runnable that handles a push extras map for the SDK context pushMeta, in one of two ways chosen
 * by caseId. Case 0 gets a PushInstance from ObserverHelper.c and passes the context and extras to
 * its b.a. Any other caseId runs the full receive path, which stops early when the SDK is
 * disabled, when the check b(extras) fails, when the campaign id is blank, or when repository.q
 * accepts the id. Otherwise it converts the map to a Bundle stamped with the receive time and
 * records the payload through repository.h. It then builds the bundle with jt7 and passes it to
 * b.a, unless a later bundle check returns true.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import kotlin.text.StringsKt;

public final class PushDispatcher implements Runnable {
    public final int caseId;
    public final ComponentContext pushMeta;
    public final Context context;
    public final Map extras;

    public PushDispatcher(ComponentContext pushMeta, Context context, Map extras, int caseId) {
        this.caseId = caseId;
        this.pushMeta = pushMeta;
        this.context = context;
        this.extras = extras;
    }

    public final void run() {
        int caseId = this.caseId;
        Map extras = this.extras;
        Context context = this.context;
        ComponentContext pushMeta = this.pushMeta;
        switch (caseId) {
            case 0: {
                PushConfig2 pushConfig = PushConfig2.a;
                ObserverHelper.a.getClass();
                PushInstance instance = ObserverHelper.c(pushMeta);
                // A null context throws here, before the handler runs. This branch never checks
                // extras.
                context.getClass();
                // Failures inside instance.b.a go to b16.a with an e71 lambda instead of escaping
                // run().
                try {
                    instance.b.a(context, extras);
                } catch (Throwable th) {
                    b16.a(instance.a.a(), 1, th, null, new e71(instance, 24), 4);
                }
                return;
            }
            default: {
                PushManager.a companion = PushManager.Companion;
                PushPayloadHandler pushPayloadHandler = new PushPayloadHandler(pushMeta);
                ComponentContext sdk = pushPayloadHandler.a_4;
                // Both context and extras are null-checked before the try, so a null map throws
                // out of run() instead of being caught.
                context.getClass();
                extras.getClass();
                // The whole receive path sits in this try, so any Throwable reaches b16.a with a
                // dp8 lambda tagged 19.
                try {
                    b16.a(sdk.a(), 0, null, null, new dp8(pushPayloadHandler, 15), 7);
                    tn8.a.getClass();
                    ty5 repository = tn8.c(sdk, context).a;
                    // A disabled SDK ends processing after one b16.a call, before any bundle is
                    // built.
                    if (!SdkStateUtils.isSdkEnabled(sdk)) {
                        b16.a(sdk.a(), 0, null, null, new dp8(pushPayloadHandler, 16), 7);
                    } else {
                        PushManager.Companion.getClass();
                        // Extras that fail this b check end processing after a b16.a call.
                        if (!PushManager.a.a().b(extras)) {
                            b16.a(sdk.a(), 2, null, null, new dp8(pushPayloadHandler, 17), 6);
                        } else {
                            Bundle bundle = SdkUtils.INSTANCE.toBundle(extras);
                            // The receive time is stamped before the duplicate check, so every
                            // later step sees it under MOE_MSG_RECEIVED_TIME.
                            bundle.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis());
                            // A missing id defaults to the empty string. A blank or null id ends
                            // processing without any b16.a call.
                            String string = bundle.getString("gcm_campaign_id", "");
                            if (string != null && !StringsKt.isBlank(string)) {
                                // If repository.q accepts the id, processing ends with a b16.a
                                // call and a se6 lambda. Otherwise the id is passed to
                                // repository.h below.
                                if (repository.q(string)) {
                                    b16.a(sdk.a(), 0, null, null, new se6(pushPayloadHandler, 7, string), 7);
                                } else {
                                    gea.d(context, sdk, bundle, false);
                                    nf0 payload = com.moengage.pushbase.internal.b.i(bundle, sdk);
                                    // Only a PictureSpec payload supplies a detail, taken from its
                                    // j.l. Every other payload records null.
                                    String detail = payload instanceof PictureSpec ? ((PictureSpec) payload).j.l : null;
                                    // The id is recorded here, before the final check, so it is
                                    // stored even when that check ends processing or the build
                                    // step fails.
                                    repository.h(payload.b.a, string, detail);
                                    PushManager.a.a();
                                    com.moengage.pushbase.internal.a.Companion.getClass();
                                    // When this bundle check returns true, processing ends with a
                                    // b16.a call and nothing is built.
                                    if (com.moengage.pushbase.internal.a.a_2.a().e(bundle)) {
                                        b16.a(sdk.a(), 0, null, null, new dp8(pushPayloadHandler, 18), 7);
                                    } else {
                                        // A Throwable from building is caught here and passed to
                                        // b16.a with an oob lambda, so it never reaches the outer
                                        // catch.
                                        try {
                                            com.moengage.pushbase.internal.b.a(context, new jt7(sdk).f(bundle), sdk);
                                        } catch (Throwable th) {
                                            b16.a(sdk.a(), 1, th, null, new oob(11), 4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    b16.a(sdk.a(), 1, th, null, new dp8(pushPayloadHandler, 19), 4);
                }
                return;
            }
        }
    }
}
