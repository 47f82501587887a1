/*
 * Two message display choices, TOAST and EMBEDDED, with ordinals 0 and 1.
 */
package unnamed;

public enum MessageDisplayMode {
    TOAST,
    EMBEDDED
}
