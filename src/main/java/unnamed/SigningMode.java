/*
 * Three signing choices; ordinals follow declaration order, with DEFAULT as 0.
 */
package unnamed;

public enum SigningMode {
    DEFAULT,
    SIGNED,
    FIXED
}
