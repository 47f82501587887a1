/*
 * Maps each UserState ordinal to a fixed switch case number, from 1 for TRIAL_ELIGIBLE to 6 for
 * UNDEFINED, so switches keep the same cases even if the enum's order changes. Constants that are
 * not listed stay 0. A listed constant missing at runtime is skipped by the NoSuchFieldError catch
 * instead of failing class loading.
 */
package unnamed;

import story.tv.drama.reels.core.domain.UserState;

public abstract class UserStateSwitchMap {
    public static final int[] $SwitchMap$story$tv$drama$reels$core$domain$UserState;

    static {
        int[] mapping = new int[UserState.values().length];
        try {
            mapping[UserState.TRIAL_ELIGIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserState.NON_PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserState.PREMIUM_MANDATE_CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserState.PREMIUM_ACTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserState.PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserState.UNDEFINED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled.
        $SwitchMap$story$tv$drama$reels$core$domain$UserState = mapping;
    }
}
