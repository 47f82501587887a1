/*
 * Reference-counted owner of a looper. acquireLooper returns the looper and starts a HandlerThread
 * named ExoPlayer:Playback when none exists; release quits that thread when the last holder lets
 * go. A looper passed to the constructor is used as is and is never quit here, since no thread is
 * set for it. Every read and write of the state happens under one lock.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

public final class PlaybackLooperRef {

    public final Object lock;
    public Looper looper;
    public HandlerThread thread;
    public int refCount;

    public PlaybackLooperRef() {
        this(null);
    }

    public PlaybackLooperRef(Looper looper) {
        lock = new Object();
        this.looper = looper;
        thread = null;
        refCount = 0;
    }

    public final Looper acquireLooper() {
        synchronized (lock) {
            if (looper == null) {
                // A missing looper with holders or a live thread would mean unmatched calls, so
                // that state is rejected.
                Asserts.checkState(refCount == 0 && thread == null);
                HandlerThread thread = new HandlerThread("ExoPlayer:Playback", -16);
                this.thread = thread;
                thread.start();
                // getLooper waits until the started thread has prepared its looper, which is why
                // start must come first.
                looper = thread.getLooper();
            }
            refCount += 1;
            return looper;
        }
    }

    public final void release() {
        synchronized (lock) {
            // Each release must match an earlier acquireLooper; a count already at zero fails the
            // check.
            Asserts.checkState(refCount > 0);
            int remaining = refCount - 1;
            refCount = remaining;
            if (remaining == 0) {
                HandlerThread thread = this.thread;
                if (thread != null) {
                    thread.quit();
                    // Clearing both fields lets the next acquireLooper start a new thread.
                    this.thread = null;
                    looper = null;
                }
            }
        }
    }
}
