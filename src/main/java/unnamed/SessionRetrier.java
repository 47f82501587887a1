/*
 * Callback over a SessionHolder. resume() always calls g() on holder.a. retryIfActive() calls b()
 * on holder.a only while holder.b holds a non-null SessionState.
 */
package unnamed;

public final class SessionRetrier implements ReleasableCallback {
    public final SessionHolder sessionHolder;

    public SessionRetrier(SessionHolder holder) {
        this.sessionHolder = holder;
    }

    public final void resume() {
        this.sessionHolder.a.g();
    }

    public final void retryIfActive() {
        SessionHolder holder = this.sessionHolder;
        if (((SessionState) holder.b.get()) != null) {
            holder.a.b();
        }
    }
}
