/*
 * Composable lambda that stores every argument of TextFieldUiKt.TextField. When invoked with a
 * composer and an Integer, it calls TextField again with those values in the same order, then the
 * composer and a flags value from ComposeFlags.M. The caller's Integer does not affect that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldFunction implements Function2 {
    public final ComposeModifier2 modifier;
    public final String text;
    public final float fontSize;
    public final boolean bold;
    public final float lineHeight;
    public final float letterSpacing;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final om6 style;
    public final String placeholder;
    public final Function2 content;
    public final df4 alignment;
    public final String label;
    public final g42 arrangement;
    public final Function0 onDismiss;
    public final boolean singleLine;
    public final i29 colorScheme;

    /**
     * Fields mirror TextField's parameters one to one. Adding or reordering a TextField parameter
     * needs matching changes here and in invoke. The changed argument is not stored.
     */
    public TextFieldFunction(ComposeModifier2 modifier, String text, float fontSize, boolean bold, float lineHeight, float letterSpacing, Function0 onClick, boolean enabled, Function1 onValueChange, om6 style, String placeholder, Function2 content, df4 alignment, String label, g42 arrangement, Function0 onDismiss, boolean singleLine, i29 colorScheme, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.bold = bold;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.style = style;
        this.placeholder = placeholder;
        this.content = content;
        this.alignment = alignment;
        this.label = label;
        this.arrangement = arrangement;
        this.onDismiss = onDismiss;
        this.singleLine = singleLine;
        this.colorScheme = colorScheme;
    }

    public final Object invoke(Object obj, Object obj2) {
        wi1 composer = (wi1) obj;
        ((Integer) obj2).getClass();
        // Flags come from a fixed constant passed through ComposeFlags.M, never from the caller's
        // Integer.
        int flags = ComposeFlags.M(100663297);
        // The composer goes right after the last stored field, followed by the flags.
        TextFieldUiKt.TextField(this.modifier, this.text, this.fontSize, this.bold, this.lineHeight, this.letterSpacing, this.onClick, this.enabled, this.onValueChange, this.style, this.placeholder, this.content, this.alignment, this.label, this.arrangement, this.onDismiss, this.singleLine, this.colorScheme, composer, flags);
        return Unit.INSTANCE;
    }
}
