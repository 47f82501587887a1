// Stands in for okio's Timeout (an invented name in a decompiled copy).
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout extends okio.Timeout {
    @Override
    public Timeout clearDeadline() {
        super.clearDeadline();
        return this;
    }

    @Override
    public Timeout clearTimeout() {
        super.clearTimeout();
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        return this;
    }

    /**
     * Takes the duration as nanoseconds with no unit, and skips okio's deadline check that the
     * duration is positive.
     */
    public Timeout deadline(long duration) {
        return deadlineNanoTime(System.nanoTime() + duration);
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        try {
            super.throwIfReached();
        } catch (InterruptedIOException e) {
            throw e;
        } catch (IOException e) {
            throw new InterruptedIOException(e.getMessage());
        }
    }
}
