/*
 * Edge logic for a side sheet attached to the right edge of its parent. It reads and writes the
 * right margin, takes offsets from fields of the SideSheetBehavior, and decides fling, threshold
 * and settling for horizontal drags. The behavior's m field serves as the expanded, collapsed and
 * maximum offset. The hidden offset is m minus l minus o, floored at zero. Progress and the
 * midpoint threshold are both measured between m and that hidden offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SheetEdgeDelegate {

    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        behavior = sideSheetBehavior;
    }

    @Override
    public final int getChildMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final int getChildMarginOffset(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final int getCollapsedOffset() {
        return behavior.m;
    }

    @Override
    public final int getExpandedOffset() {
        return behavior.m;
    }

    @Override
    public final int getHiddenOffset() {
        SideSheetBehavior behavior = this.behavior;
        // Example: with m 1000, l 300 and o 20 the hidden offset is 680; if l plus o exceeded m,
        // the result would clamp to 0.
        return Math.max(0, behavior.m - behavior.l - behavior.o);
    }

    @Override
    public final int getMaxOffset() {
        return behavior.m;
    }

    @Override
    public final int getMinOffset() {
        // The minimum offset is the same value as the hidden offset.
        return getHiddenOffset();
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public final float getProgressFraction(int offset) {
        float edge = behavior.m;
        // Example with m 1000 and hidden offset 680: offset 1000 gives 0, 680 gives 1 and 840
        // gives 0.5. If m equals the hidden offset, the divisor is zero.
        return (edge - offset) / (edge - getHiddenOffset());
    }

    @Override
    public final int getViewOffset(View view) {
        return view.getLeft() - behavior.o;
    }

    @Override
    public final boolean isFlinging(float velocityX, float velocityY) {
        boolean flag = false;
        // A fling counts only when horizontal speed is greater than vertical speed and above 500;
        // a mainly vertical swipe returns false at any speed.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (Math.abs(velocityX) > 500f) {
                flag = true;
            }

        }
        return flag;
    }

    @Override
    public final boolean isPastThreshold(View view) {
        int left = view.getLeft();
        SideSheetBehavior behavior = this.behavior;
        // Midpoint between m and the hidden offset, using integer division: with 1000 and 680 it
        // is 840, so a left edge of 841 or more is past it.
        int threshold = (behavior.m + getHiddenOffset()) / 2;
        return left > threshold;
    }

    @Override
    public final boolean isVelocityTowardHidden(float velocity) {
        // A negative velocity counts as moving toward the hidden position.
        return velocity < 0f;
    }

    @Override
    public final void setChildMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.rightMargin = margin;
    }

    @Override
    public final void setOffsetMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int unused) {
        SideSheetBehavior behavior = this.behavior;

        // Offsets above m leave the margin unchanged, so this never writes a negative margin.
        // Example: offset 900 with m 1000 gives a right margin of 100.
        if(offset<=behavior.m){
            marginLayoutParams.rightMargin = (behavior.m - offset);
        }
    }

    @Override
    public final boolean shouldSettleHidden(View view, float velocity) {
        SideSheetBehavior behavior = this.behavior;
        // Projects the right edge by velocity times behavior.k and settles hidden when the
        // absolute projected position exceeds 0.5.
        float projected = (velocity * behavior.k);
        int right = view.getRight();
        projected = Math.abs(projected + (float) right);
        boolean settle = projected > 0.5F;

        return settle;
    }
}
