// Stands in for MoEngage's feature-usage tracker (an invented name in a decompiled copy).
package unnamed;

public final class FeatureUsageTracker {
    public static final Companion Companion = new Companion();

    public final String tag;
    public Object usageInfo;

    public FeatureUsageTracker(String tag) {
        this.tag = tag;
    }

    public static final class Companion {}
}
