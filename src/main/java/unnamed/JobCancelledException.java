/*
 * CancellationException that carries an int code and a FloatAnimatable. No message is passed to
 * the superclass.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    public final int code;
    public final FloatAnimatable cause;

    public JobCancelledException(int i, FloatAnimatable FloatAnimatable) {
        this.code = i;
        this.cause = FloatAnimatable;
    }
}
