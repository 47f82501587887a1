/*
 * Node that mirrors its attach state into a shared AttachmentState and reports bounds from a
 * measure function. onAttach and onDetach set the state's status and point its node at this
 * instance or at null. getBounds calls measure only while attached. When detached, or when measure
 * returns null, it returns the last rectangle it produced. getPackedSize is derived from
 * getBounds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class LifecycleAwareCoroutine extends BaseNode implements BaseUiModel, BoundsProvider {
    public Job job;
    public AttachmentState attachment;
    public Function1 attachBlock;
    public Function1 detachBlock;
    public Function1 measure;
    public final LazyValue lazy$delegate;
    /**
     * Starts as Rect2.ZERO, so bounds requested before the first successful measurement are zero.
     */
    public Rect2 lastRect;

    public LifecycleAwareCoroutine(AttachmentState scrollableState, Function1<? super Continuation<? super Unit>, ? extends Object> function1, Function1<? super Continuation<? super Unit>, ? extends Object> function12, Function1<? super TextMetrics, Rect2> function13) {
        this.attachment = scrollableState;
        this.attachBlock = function1;
        this.detachBlock = function12;
        this.measure = function13;
        // Menu data is built on the first getMenuData call and reused afterward.
        this.lazy$delegate = AssetResolver.lazy(new NodeLambda(this, 6));
        Rect2.Companion.getClass();
        this.lastRect = Rect2.ZERO;
    }

    @Override
    public final void onAttach() {
        AttachmentState state = this.attachment;
        state.status = AttachStatus.Attached;
        state.node = this;
    }

    @Override
    public final void onDetach() {
        AttachmentState state = this.attachment;
        state.status = AttachStatus.Detached;
        state.node = null;
    }

    @Override
    public final TextContextMenuData getMenuData() {
        return (TextContextMenuData) this.lazy$delegate.getValue();
    }

    @Override
    public final long getPackedSize(TextMetrics textMetrics) {
        // Goes through getBounds, so a call here can also refresh lastRect.
        return getBounds(textMetrics).packedSize();
    }

    @Override
    public final Rect2 getBounds(TextMetrics textMetrics) {
        if (!isAttached) {
            return this.lastRect;
        }
        Rect2 rect2Invoke = (Rect2) this.measure.invoke(textMetrics);
        if (rect2Invoke == null) {
            return this.lastRect;
        }
        // Cached so that later detached or null-returning calls report this rectangle.
        this.lastRect = rect2Invoke;
        return rect2Invoke;
    }
}
