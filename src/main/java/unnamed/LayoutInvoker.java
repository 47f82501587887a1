/*
 * Captures ten values for one drop-down menu and, when invoked with a composer, forwards them to
 * DropDownMenuKt.DropDownMenu with flags from BooleanValueFactory.updateChangedFlags(385),
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {
    public final long fontSize;
    public final DensityInfo letterSpacing;
    public final FontFamilyResolver lineHeight;
    public final float maxLines;
    public final StateHolder minLines;
    public final ComposeShape modifier;
    public final ComposeFlags onTextLayout;
    public final float overflow;
    public final ShadowSpec style;
    public final UiModifier text;

    /**
     * Field names do not match what they hold: text keeps the modifier argument, onTextLayout the
     * flags, minLines the state holder, and so on, each field taking the constructor argument at
     * its own position; invoke passes them back in that same order.
     */
    public LayoutInvoker(UiModifier modifier, ComposeFlags composeFlags, StateHolder mutableState, DensityInfo density, FontFamilyResolver fontFamilyResolver, long fontSize, float overflow, float maxLines, ShadowSpec shadow, ComposeShape composeShape, int changed) {
        this.text = modifier;
        this.onTextLayout = composeFlags;
        this.minLines = mutableState;
        this.letterSpacing = density;
        this.lineHeight = fontFamilyResolver;
        this.fontSize = fontSize;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.style = shadow;
        this.modifier = composeShape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        ((Integer) changedArg).getClass();
        int iUpdateChangedFlags = BooleanValueFactory.updateChangedFlags(385);
        DropDownMenuKt.DropDownMenu(this.text, this.onTextLayout, this.minLines, this.letterSpacing, this.lineHeight, this.fontSize, this.overflow, this.maxLines, this.style, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
