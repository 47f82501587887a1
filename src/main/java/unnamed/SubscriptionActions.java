/*
 * Zero-argument action over the subscription settings view model, selected by action. Case 0 sends
 * PrimarySettingsAction and then PlayerCommand to the custom player. Case 1 sends
 * SecondarySettingsAction. Any other value sends TertiarySettingsAction. Each returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;

public final class SubscriptionActions implements Function0 {
    public final int action;
    public final SubscriptionSettingsViewModel viewModel;

    public SubscriptionActions(SubscriptionSettingsViewModel subscriptionSettingsViewModel, int action) {
        this.action = action;
        this.viewModel = subscriptionSettingsViewModel;
    }

    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The view model gets the action before the player command is sent.
                this.viewModel.onAction(PrimarySettingsAction.INSTANCE);
                this.viewModel.getCustomPlayer().send(PlayerCommand.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onAction(SecondarySettingsAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onAction(TertiarySettingsAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
