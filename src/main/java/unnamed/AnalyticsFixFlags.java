/*
 * Declares one boolean feature flag, off by default, built through FlagDefinitions.factory.
 */
package unnamed;

public final class AnalyticsFixFlags {
    public static final FeatureFlag UPDATE_WITH_ANALYTICS_FIX = FlagDefinitions.factory.booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
}
