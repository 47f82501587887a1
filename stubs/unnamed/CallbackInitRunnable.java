// Stands in for Play services' runnable that replays a callback's lifecycle (an invented name in a decompiled copy).
package unnamed;

public final class CallbackInitRunnable implements Runnable {
    public final LifecycleCallbackHolder holder;
    public final TaggedCallback callback;
    public final String tag;

    public CallbackInitRunnable(LifecycleCallbackHolder holder, TaggedCallback callback, String tag) {
        this.holder = holder;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (holder.state > 0 && callback instanceof CallbackBase) {
            android.os.Bundle saved = holder.savedState;
            ((CallbackBase) callback).onCreate(saved != null ? saved.getBundle(tag) : null);
        }
    }
}
