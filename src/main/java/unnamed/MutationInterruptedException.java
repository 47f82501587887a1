/*
 * Signals an interrupted mutation with the fixed message "Mutation interrupted".
 */
package unnamed;

public final class MutationInterruptedException extends InterruptedStateException {

    public MutationInterruptedException() {
        super("Mutation interrupted");
    }
}
