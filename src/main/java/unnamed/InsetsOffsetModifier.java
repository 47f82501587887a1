/*
 * Layout modifier that reserves the insets not yet consumed. It shrinks the child's constraints by
 * them, sizes itself as the child plus those insets within the incoming constraints, and places
 * the child shifted by the left and top amounts. createWrapper wraps the next node in an
 * OffsetWrapper with shadowKeys, and onDetach reports the detach to JsonConverter after the base
 * class handles it.
 */
package unnamed;

public class InsetsOffsetModifier extends ModifierNodeBase implements MeasurePolicy {

    public NodeWrapper shadowKeys;

    public InsetsOffsetModifier(NodeWrapper insets) {
        this.shadowKeys = insets;
    }

    @Override
    public final NodeWrapper createWrapper(NodeWrapper next) {
        NodeWrapper shadowKeys = this.shadowKeys;
        InsetsSpec empty = InsetsConstants.DEFAULT;
        return new OffsetWrapper(next, shadowKeys);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        JsonConverter.onNodeDetached(this);
    }

    @Override
    public final Disposable measure(MeasureScope self, Measurable bVar, long constraint) {
        // Each side is the part of the insets that has not been consumed yet.
        int left = Math.max(0, insets.getLeft(self, self.getLayoutDirection()) - consumedInsets.getLeft(self, self.getLayoutDirection()));
        int top = Math.max(0, insets.getTop(self) - consumedInsets.getTop(self));
        int right = Math.max(0, insets.getRight(self, self.getLayoutDirection()) - consumedInsets.getRight(self, self.getLayoutDirection()));
        int bottom = Math.max(0, insets.getBottom(self) - consumedInsets.getBottom(self));
        // Example: left insets of 10 with 4 consumed give 6, and right insets of 8 with none
        // consumed give 8, so horizontal is 14; a child measured at 100 wide makes this node 114
        // wide, clamped to the constraints.
        int horizontal = right + left;
        int vertical = bottom + top;

        // The offsets are negative, taking the insets out of the constraints before the child is
        // measured.
        ImageDrawable drawable = bVar.measure(ConstraintsFactory.offset(-horizontal, constraint, -vertical));
        int maxWidth = ConstraintsFactory.constrainWidth(drawable.width + horizontal, constraint);
        int maxHeight = ConstraintsFactory.constrainHeight(drawable.height + vertical, constraint);

        OffsetPlacement cVar = new OffsetPlacement(left, top, 0, drawable);
        return MeasureScope.layout(self, maxWidth, maxHeight, cVar);
    }
}
