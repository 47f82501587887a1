// Stands in for Compose foundation's ScrollScope under the name a decompiled copy uses.
package unnamed;

public interface ch9 {
    /** Scrolls by the delta and returns the part consumed. */
    float f(float delta);
}
