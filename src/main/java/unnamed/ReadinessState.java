/*
 * Two-valued readiness flag with no data or behavior.
 */
package unnamed;

public enum ReadinessState {
    NOT_READY,
    READY
}
