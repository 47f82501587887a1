/*
 * Function object that, when invoked with an ImageDrawable.Scope, places the stored drawable in it
 * through BoxPlacement.place using the stored sizes, child and alignment, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutDrawLambda implements Function1 {

    public final ImageDrawable text;

    public final LayoutChild fontFamilyResolver;

    public final LayoutScope layoutDirectionSource;

    public final int constraintWidth;

    public final int constraintHeight;

    public final AlignedLayout paragraphStyle;

    public LayoutDrawLambda(ImageDrawable text, LayoutChild fontFamilyResolver, LayoutScope layoutDirectionSource,
                          int constraintWidth, int constraintHeight, AlignedLayout paragraphStyle) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.layoutDirectionSource = layoutDirectionSource;
        this.constraintWidth = constraintWidth;
        this.constraintHeight = constraintHeight;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final Object invoke(Object o) {
        ImageDrawable.Scope scope = (ImageDrawable.Scope) o;
        // Layout direction is read on each call rather than at construction, so a later direction
        // change from the source is picked up.
        Direction layoutDirection = layoutDirectionSource.getLayoutDirection();
        // Only the alignment of the AlignedLayout is used.
        AlignmentSpec alignment = paragraphStyle.alignment;
        BoxPlacement.place(scope, text, fontFamilyResolver, layoutDirection, constraintWidth, constraintHeight, alignment);
        return Unit.INSTANCE;
    }
}
