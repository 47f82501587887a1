/*
 * Captures every argument of one RendererContent.render call so the render can be replayed later
 * as a two-argument function. invoke takes the composer as its first argument and forwards the
 * stored values unchanged, except for the change mask, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer implements Function2 {

    public final String text;
    public final Function0 onClick;
    public final boolean selected;
    public final boolean enabled;
    public final ComposeModifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final float size;
    public final RenderStyle style;
    /**
     * Bit masks passed to render: changed is adjusted on each replay, while defaults goes through
     * as stored.
     */
    public final int changed;
    public final int defaults;

    public ComposeRenderer(String text, Function0 onClick, boolean selected, boolean enabled, ComposeModifier modifier, long firstColor, long secondColor, long thirdColor, long fourthColor, float size, RenderStyle style, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.size = size;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit before normalizing, so a stored mask of 4 enters updateChangedFlags
        // as 5; a mask that already has the bit set stays the same.
        int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
        RendererContent.render(this.text, this.onClick, this.selected, this.enabled, this.modifier, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.size, this.style, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
