/*
 * Builds the payment screen and wires its side effects. PaymentScreen collects the view model's
 * state and sends a one-time section-change event. It then starts an entry effect, passes event
 * handling to PaymentEvents and installs a back handler. Finally it shows either a full-size
 * loading box with a spinner or PaymentContent. Both functions pack a small slot per argument into
 * an int and forward slots to callees by shifting. Both also keep callbacks and effects in
 * composer slots and register a restart lambda holding their original arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;

public abstract class PaymentScreenKt {

    public static final void PaymentScreen(Modifier modifier, NavigatorHolder paymentNavigator, PaymentViewModel viewModel, Function1 event,
                               String purchaseToken, String fromSection, String toSection, Composer composer, int changed) {
        // Calling getClass on a null argument throws NullPointerException before any composer work
        // starts.
        paymentNavigator.getClass();
        viewModel.getClass();
        event.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(-1208432759);
        // Each argument takes one slot holding the higher value of its pair when the composer's g
        // or i call returns true, and the lower value otherwise. The pairs run from modifier at
        // 2/4 and paymentNavigator at 16/32 up to toSection at 524288/1048576.
        int num = changed
                | (composerImpl.g(modifier) ? 4 : 2)
                | (composerImpl.i(paymentNavigator) ? 32 : 16)
                | (composerImpl.i(viewModel) ? 256 : 128)
                | (composerImpl.i(event) ? 2048 : 1024)
                | (composerImpl.g(purchaseToken) ? 16384 : 8192)
                | (composerImpl.g(fromSection) ? 131072 : 65536)
                | (composerImpl.g(toSection) ? 1048576 : 524288);

        // The mask 599187 is bit 0 plus every lower flag, and those lower flags sum to 599186. So
        // Z's second argument is false only when bit 0 is clear and all seven lower flags are set.
        if (composerImpl.Z(num & 1, (599187 & num) != 599186)) {
            ComposeKeyHolder key = ComposeCompositionHolder.KEY;
            State state = StateCollector.collectAsState(viewModel.getState(), composerImpl);

            // This runs only while the stored slot is empty, so a non-empty fromSection sends a
            // SectionChange event once.
            Object sectionSent = composerImpl.U();
            if (sectionSent == ComposerEmpty.VALUE) {
                if (fromSection.length() > 0) {
                    event.invoke(new PaymentEvent.SectionChange(fromSection, toSection));
                }
                composerImpl.t0(Unit.INSTANCE);
            }

            // The enter effect is created once and kept in the next slot; launched receives the
            // constant key Unit.INSTANCE.
            Object object = composerImpl.U();
            Composer.Companion.getClass();

            if (object == ComposerEmpty.VALUE) {
                object = new PaymentEnterEffect(null);
                composerImpl.t0(object);
            }

            Effects.launched(composerImpl, Unit.INSTANCE, (Function2) object);

            PaymentState currentState = (PaymentState) state.getValue();
            // Flags are moved into PaymentEvents' slot order: viewModel's 128/256 shifts right 6
            // to 2/4, and purchaseToken's 8192/16384 shifts to 128/256. The navigator keeps 16/32
            // and event keeps 1024/2048. The paymentState slot is left at zero.
            PaymentEvents(viewModel, paymentNavigator, purchaseToken, event, currentState, composerImpl,
                    (num >> 6) & 14 | num & 112 | (num >> 6) & 896 | num & 7168);

            boolean readInvalid = composerImpl.i(paymentNavigator);
            Object rememberedObject = composerImpl.U();

            // The callback is rebuilt when i returns true for paymentNavigator or the slot is
            // still empty; otherwise the remembered NavigatorCallback is reused.
            if (readInvalid || rememberedObject == ComposerEmpty.VALUE) {
                rememberedObject = new NavigatorCallback(paymentNavigator, 0);
                composerImpl.t0(rememberedObject);
            }

            JsonConverter.backHandler(true, (Function0) rememberedObject, composerImpl, 6);

            if (((PaymentState) state.getValue()).isLoading) {
                composerImpl.i0(-3433882);
                ComposeModifier fillModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                AppTheme.INSTANCE.getClass();
                ComposeModifier backgroundModifier = ComposeUnit.background(fillModifier, AppTheme.colors(composerImpl).background, Shapes.RECTANGLE);
                ComposeTextStyleHolder.Companion.getClass();
                ComposeTextStyle textStyle = ComposeColorSchemeHelper.measurePolicy(ComposeColorScheme.CENTER, false);
                int hashCode = Long.hashCode(composerImpl.T);
                ComposeScope compositionLocalMap = composerImpl.m();
                ComposeModifier materializedModifier = FormatUtils.materialize(composerImpl, backgroundModifier);
                ComposeNodeHolder.Companion.getClass();
                ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.CONSTRUCTOR;

                if (composerImpl.a_4 == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }

                composerImpl.m0();

                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.w0();
                }

                ComposeNodeUpdater.set(composerImpl, textStyle, ComposeNodeFactoryHolder.SET_MEASURE_POLICY);
                ComposeNodeUpdater.set(composerImpl, compositionLocalMap, ComposeNodeFactoryHolder.SET_LOCALS);
                ComposeNodeUpdater.setHash(composerImpl, hashCode, ComposeNodeFactoryHolder.SET_KEY_HASH);
                ComposeNodeUpdater.update(composerImpl, ComposeNodeFactoryHolder.UPDATE_NODE);
                ComposeNodeUpdater.set(composerImpl, materializedModifier, ComposeNodeFactoryHolder.SET_MODIFIER);

                BoxContentScope scope = BoxContentScope.INSTANCE;
                ProgressSpinner.draw(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);

                composerImpl.s(true);
                composerImpl.s(false);
            } else {
                composerImpl.i0(-3173358);
                PaymentState paymentState = (PaymentState) state.getValue();
                HeartbeatReporter heartBeatManager = viewModel.getHeartBeatManager();
                CustomPlayer customPlayer = viewModel.getCustomPlayer();
                readInvalid = composerImpl.i(paymentNavigator);
                rememberedObject = composerImpl.U();

                if (readInvalid || rememberedObject == ComposerEmpty.VALUE) {
                    // A second NavigatorCallback, built with 1 rather than the back handler's 0,
                    // becomes onBackClick for the content.
                    rememberedObject = new NavigatorCallback(paymentNavigator, 1);
                    composerImpl.t0(rememberedObject);
                }

                Function0 onBackClick = (Function0) rememberedObject;

                // Forwarded flags: modifier keeps 2/4, event's 1024/2048 shifts right 3 to
                // 128/256, and purchaseToken's 8192/16384 shifts right 3 to 1024/2048.
                PaymentContentKt.PaymentContent(modifier, paymentState, event, purchaseToken, onBackClick, heartBeatManager, customPlayer, composerImpl,
                        (num >> 3) & 7168 | (num & 14 | (num >> 3) & 896));

                composerImpl.s(false);

            }
        } else {
            composerImpl.c0();
        }

        // The restart lambda receives the caller's original changed value rather than num,
        // together with every argument.
        SlotNode restartScope = composerImpl.w();

        if (restartScope != null) {
            restartScope.observer = new PaymentScreenRestart(modifier, paymentNavigator, viewModel, event, purchaseToken, fromSection, toSection, changed);
        }

    }

    public static final void PaymentEvents(PaymentViewModel viewModel, NavigatorHolder paymentNavigator, String purchaseToken,
                                Function1 event, PaymentState paymentState, Composer composer, int changed) {
        viewModel.getClass();
        paymentNavigator.getClass();
        purchaseToken.getClass();
        event.getClass();
        paymentState.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(1819651282);

        int num = changed;

        // A slot is filled here only when the caller left it at zero. PaymentScreen always sets
        // the first four slots, so from there only paymentState's slot is computed.
        if ((changed & 6) == 0) {
            num = changed | (composerImpl.i(viewModel) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            num |= composerImpl.i(paymentNavigator) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            num |= composerImpl.g(purchaseToken) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            num |= composerImpl.i(event) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            num |= composerImpl.i(paymentState) ? 16384 : 8192;
        }

        // 9362 is the sum of the five lower flags: 2 + 16 + 128 + 1024 + 8192. Z's second argument
        // is false only when bit 0 is clear and all five are set.
        if (composerImpl.Z(num & 1, ((num & 9363) != 9362))) {
            ComposeKeyHolder key = ComposeCompositionHolder.KEY;
            // The effect is rebuilt when purchaseToken's slot holds 256 or event's holds 2048, or
            // when i returns true for viewModel, paymentNavigator or paymentState. The
            // non-short-circuit | means every one of those i calls runs each time.
            boolean inputsChanged = (num & 896) == 256 | (composerImpl.i(viewModel) | composerImpl.i(paymentNavigator)) | (num & 7168) == 2048 | composerImpl.i(paymentState);
            Object rememberedObject = composerImpl.U();

            if (inputsChanged || rememberedObject == ComposerEmpty.VALUE) {
                rememberedObject = new PaymentEventsEffect(viewModel, paymentNavigator, purchaseToken, event, paymentState, null);
                composerImpl.t0(rememberedObject);
            }

            // Unlike the enter effect, this one is launched with viewModel as its key.
            Effects.launched(composerImpl, viewModel, (Function2) rememberedObject);

        } else {
            composerImpl.c0();
        }

        SlotNode restartScope = composerImpl.w();

        if (restartScope != null) {
            restartScope.observer = new RestartLambda(viewModel, paymentNavigator, purchaseToken, event, paymentState, changed, 8);
        }
    }
}
