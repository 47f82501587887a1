// Stands in for Play services measurement's flags (an invented name in a decompiled copy).
package unnamed;

public final class Flags {
    public static final FeatureFlag SEND_DEFAULT_PARAMS_WITH_CONFIG =
            FlagDefinitions.factory.booleanFlag("measurement.service.send_default_params_with_config", false);

    public static final FeatureFlag resumeSessionFlag =
            FlagDefinitions.factory.booleanFlag("measurement.session.reset_on_resume", false);
    public static final FeatureFlag elapsedTimeFlag =
            FlagDefinitions.factory.booleanFlag("measurement.session.record_elapsed_time", false);

    /** The flags registered so far; reading it registers nothing here. */
    public static final java.util.List<Object> ALL = java.util.Collections.emptyList();

    private Flags() {}
}
