// Stands in for a holder of a resumable session and its current state (an invented name in a decompiled copy).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHolder {
    public final Session a;
    public final AtomicReference<SessionState> b = new AtomicReference<>();

    public SessionHolder(Session a) {
        this.a = a;
    }

    public interface Session {
        /** Retries the session. */
        void b();

        /** Resumes the session. */
        void g();
    }
}
