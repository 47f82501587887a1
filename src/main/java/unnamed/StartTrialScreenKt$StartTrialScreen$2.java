/*
 * Keeps the trial screen's arguments so that Compose can compose StartTrialScreen again with
 * exactly these values when its group restarts. The constructor stores the plan, the offer
 * variant, the section, the callback, the player controller and options, and the caller's changed
 * flags. invoke passes them all back unchanged, together with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan;

/** Composes StartTrialScreen again with the arguments it was first called with. */
public final class StartTrialScreenKt$StartTrialScreen$2 implements Function2<Object, Object, Object> {
    private final SubscriptionPlan plan;
    private final int offerVariant;
    private final String sectionId;
    private final String sectionName;
    private final Function2 onCtaClicked;
    private final PlayerController controller;
    private final PlayerOptions options;
    private final int changed;

    public StartTrialScreenKt$StartTrialScreen$2(SubscriptionPlan plan, int offerVariant, String sectionId, String sectionName,
            Function2 onCtaClicked, PlayerController controller, PlayerOptions options, int changed) {
        this.plan = plan;
        this.offerVariant = offerVariant;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.onCtaClicked = onCtaClicked;
        this.controller = controller;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the lowest bit of changed makes Compose recompose the screen instead of skipping
        // it. The composer argument is cast, so invoke only works when it is given that composer
        // type.
        StartTrialScreenKt.StartTrialScreen(plan, offerVariant, sectionId, sectionName, onCtaClicked, controller, options,
                (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
