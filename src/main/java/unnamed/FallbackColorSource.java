/*
 * Resolves a ripple colour in three steps: first the node's own colour provider, then the
 * RippleConfiguration found through the node's locals, then the current content colour.
 */
package unnamed;

public final class FallbackColorSource
implements ColorProvider {
    public final RippleNode source;

    public FallbackColorSource(RippleNode rippleNode) {
        this.source = rippleNode;
    }

    @Override
    public final long getFallbackColor() {
        RippleNode node = this.source;
        long color = node.color.getFallbackColor();
        // Both here and in the configuration check, 16L is treated as no colour, so only a
        // different value ends the search.
        if (color != 16L) {
            return color;
        }
        RippleConfiguration configuration = (RippleConfiguration) NodeLocals.currentValueOf(node, RippleConfigurationLocals.local);
        if (configuration != null) {
            long configured = configuration.color;
            if (configured != 16L) {
                return configured;
            }
        }
        return ((ColorOps) NodeLocals.currentValueOf(node, ContentColorLocals.local)).value;
    }
}
