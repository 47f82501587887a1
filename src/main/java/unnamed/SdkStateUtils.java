/*
 * Static queries over the per-instance SdkState, which is looked up or created keyed by the
 * instance's id. Every helper here goes through getSdkState, so all of them read the same state
 * for a given SDK instance.
 */
package unnamed;

public abstract class SdkStateUtils {
    public static final SdkState getSdkState(SdkInstance sdkInstance) {
        // getClass() throws NullPointerException on a null instance, before any state lookup.
        sdkInstance.getClass();
        SdkState.Companion.getClass();
        return (SdkState) SdkState.instances.getOrCreate(sdkInstance.instanceMeta.instanceId, new SdkInstanceLambda(sdkInstance, 22));
    }

    public static final boolean isAccountSuspended(SdkInstance sdkInstance) {
        sdkInstance.getClass();
        return getSdkState(sdkInstance).hasFlag(SdkStateFlag.ACCOUNT_SUSPENDED);
    }

    public static final boolean isSdkEnabled(SdkInstance sdkInstance) {
        sdkInstance.getClass();
        // Reads the isEnabled field, not a flag, so it is separate from the SDK_DISABLED flag that
        // isSdkDisabled checks.
        return getSdkState(sdkInstance).isEnabled;
    }

    public static final boolean isSdkDisabled(SdkInstance sdkInstance) {
        sdkInstance.getClass();
        return getSdkState(sdkInstance).hasFlag(SdkStateFlag.SDK_DISABLED);
    }

    public static final boolean isUserStateContextInvalid(SdkInstance sdkInstance) {
        sdkInstance.getClass();
        // True only when both SDK_DISABLED and USER_STATE_CONTEXT_INVALID are set. The
        // invalid-context flag alone gives false.
        return isSdkDisabled(sdkInstance) && getSdkState(sdkInstance).hasFlag(SdkStateFlag.USER_STATE_CONTEXT_INVALID);
    }

    public static final boolean isEnabled(SdkInstance sdkInstance) {
        return isSdkEnabled(sdkInstance);
    }

    /**
     * Config may sync while the SDK is disabled (that is how it learns it is enabled again), but not
     * while the account is suspended.
     */
    public static final boolean canSyncConfig(SdkInstance sdkInstance) {
        return !isAccountSuspended(sdkInstance);
    }
}
