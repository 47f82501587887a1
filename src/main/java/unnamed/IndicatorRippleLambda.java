/*
 * Draws the indicator ripple as a two-argument composable callback whose second argument carries
 * change bits. When the composer's Z call returns true, it builds a modifier tagged
 * "indicatorRipple", combines it with ShapeModifiers.forShape for IndicatorStyle.shape, and adds
 * indication from the stored interaction source before rendering it; otherwise c0 is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorRippleLambda implements Function2 {
    public final InteractionSourceHolder content;

    public IndicatorRippleLambda(InteractionSourceHolder interactionSource) {
        this.content = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // This is false only when the two low bits equal 2: changed 2 or 6 gives false, and 3
        // gives true.
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.Z(skipFlag, shouldRun)) {
            ComposeKeyHolder key = ComposeCompositionHolder.KEY;
            ComposeModifier taggedModifier = ComposeUtils.testTag(ComposeModifier.Companion, "indicatorRipple");
            IndicatorStyle.INSTANCE.getClass();
            ComposeModifier composed = CommonUtils.then(taggedModifier, ShapeModifiers.forShape(IndicatorStyle.shape, composerImpl));
            ClickableArgs clickableArgs = RippleBuilder.create(0.0f, 7);
            ComposeColorSchemeHelper.render(ModifierFactory.indication(composed, content, clickableArgs), composerImpl, 0);
        } else {
            composerImpl.c0();
        }
        return Unit.INSTANCE;
    }
}
