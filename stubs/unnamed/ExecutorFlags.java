// Stands in for Play services' executor priority flags read when a client's executor is made (an invented name in a decompiled copy).
package unnamed;

public final class ExecutorFlags {
    public static final int value = 0;

    private ExecutorFlags() {}
}
