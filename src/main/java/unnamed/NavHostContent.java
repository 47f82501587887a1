/*
 * A composable entry point that renders a host screen from the host's collected state and wires in
 * navigation effects. When neither argument has changed, the body is skipped. Otherwise it
 * remembers an effect keyed on host and navigation controller, and an event handler keyed on host.
 * Afterwards it registers a restart block so the function can run again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NavHostContent {
    public static final void Content(final androidx.navigation.b navController, final ScreenHost host, Composer parentComposer, final int i) {
        navController.getClass();
        host.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startGroup(-260150998);
        // Merges the caller's flags with change bits for both arguments into one mask, which
        // decides whether the body must run.
        int changed = (composer.changed(navController) ? 4 : 2) | i | (composer.changed(host) ? 32 : 16);
        if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
            LocalEntry local = LocalValues.defaultLocal;
            StateValue state = StateCollector.collect(host.getState(), composer);
            boolean hostChanged = composer.changed(host) | composer.changed(navController);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt only when the host or navigation controller changed, or when
            // nothing has been remembered yet, so it is not recreated on every recomposition.
            if (hostChanged || effect == ComposerDefaults.EMPTY) {
                effect = new HostStateEffect(host, navController, null);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launch(composer, host, (Function2) effect);
            HostUiState uiState = (HostUiState) state.getValue();
            boolean hostChanged2 = composer.changed(host);
            Object onEvent = composer.rememberedValue();
            if (hostChanged2 || onEvent == ComposerDefaults.EMPTY) {
                onEvent = new HostEventHandler(host);
                composer.updateRememberedValue(onEvent);
            }
            HostScreen.Content(uiState, host, (Function1) (FunctionRef) onEvent, composer, changed & 112);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        // The restart block is attached only when endGroup returns a scope.
        if (scope != null) {
            scope.block = new RestartBlock(navController, host, i, 4);
        }
    }
}
