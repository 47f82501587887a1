/*
 * Holds two static AtomicBoolean flags, started and stopped, both false at first. The singleton
 * has no other state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Flags2 {

    public static final Flags2 INSTANCE = new Flags2();
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final AtomicBoolean stopped = new AtomicBoolean(false);

    private Flags2() {
    }
}
