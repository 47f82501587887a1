// Stands in for Guava TimeoutFuture's Fire task (complete with the input, or time out) under an invented name.
package unnamed;

import java.util.concurrent.TimeoutException;

public final class TimeoutTask implements Runnable {
    private TimeoutFuture future;

    public TimeoutTask(TimeoutFuture future) {
        this.future = future;
    }

    @Override
    public void run() {
        TimeoutFuture timeoutFuture = future;
        if (timeoutFuture == null) {
            return;
        }
        ObservableFuture input = timeoutFuture.inputFuture;
        if (input == null) {
            return;
        }
        future = null;
        if (input.isDone()) {
            timeoutFuture.completeWith(input);
        } else {
            timeoutFuture.fail(new TimeoutException("Timed out: " + input));
            input.cancel(true);
        }
    }
}
