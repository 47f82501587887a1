/*
 * Captures every argument of one FloatConstants.render call so the call can be repeated later with
 * a composer and flags. Invoking it casts the first argument to Composer and forwards the fourteen
 * captured values unchanged and in the same order, followed by the composer and a recomputed
 * changed mask. The instance holds no mutable state, so repeated invocations render with identical
 * inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSurfaceLambda implements Function2 {
    public final Function0 header;
    public final ComposeModifier modifier;
    public final ShapeSpec shape;
    public final float elevation;
    public final boolean enabled;
    public final BorderSpec border;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final long disabledColor;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final SurfaceColors colors;
    public final ComposeSlot contentBody;
    public final int changedFlags;

    public ComposableSurfaceLambda(
            Function0 header,
            ComposeModifier modifier,
            ShapeSpec shape,
            float elevation,
            boolean enabled,
            BorderSpec border,
            long containerColor,
            long contentColor,
            float borderWidth,
            long disabledColor,
            Function2 leadingContent,
            Function2 trailingContent,
            SurfaceColors composeColors,
            ComposeSlot contentBody,
            int changedFlags
    ) {
        this.header = header;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.border = border;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.disabledColor = disabledColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = composeColors;
        this.contentBody = contentBody;
        // Mask given with the original call; it is not forwarded as is but rebuilt on each
        // invocation.
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        FloatConstants.render(
                this.header,
                this.modifier,
                this.shape,
                this.elevation,
                this.enabled,
                this.border,
                this.containerColor,
                this.contentColor,
                this.borderWidth,
                this.disabledColor,
                this.leadingContent,
                this.trailingContent,
                this.colors,
                this.contentBody,
                composer,
                ComposeFlags.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
