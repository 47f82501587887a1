/*
 * Immutable pair of tracking flags that is compared, hashed and printed by value, so two instances
 * holding the same flags act as the same key in hash-based collections.
 */
package unnamed;

public final class DeviceIdentifierPreference {
    public final boolean androidIdTrackingEnabled;
    public final boolean adIdTrackingEnabled;

    public DeviceIdentifierPreference(boolean androidIdTrackingEnabled, boolean adIdTrackingEnabled) {
        this.androidIdTrackingEnabled = androidIdTrackingEnabled;
        this.adIdTrackingEnabled = adIdTrackingEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceIdentifierPreference)) {
            return false;
        }
        DeviceIdentifierPreference preference = (DeviceIdentifierPreference) other;
        // Both flags have to match; the order of the two checks does not affect the result.
        if (this.androidIdTrackingEnabled != preference.androidIdTrackingEnabled) {
            return false;
        }
        return this.adIdTrackingEnabled == preference.adIdTrackingEnabled;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the Android-ID flag hash plus the ad-ID flag hash; Boolean.hashCode
        // gives 1231 for true and 1237 for false, so both true gives 1231·31 + 1231 = 39392.
        return Boolean.hashCode(this.adIdTrackingEnabled) + (Boolean.hashCode(this.androidIdTrackingEnabled) * 31);
    }

    @Override
    public final String toString() {
        // Prints as DeviceIdentifierPreference(isAndroidIdTrackingEnabled=true,
        // isAdIdTrackingEnabled=false) for those values.
        StringBuilder sb = new StringBuilder("DeviceIdentifierPreference(isAndroidIdTrackingEnabled=");
        sb.append(this.androidIdTrackingEnabled);
        sb.append(", isAdIdTrackingEnabled=");
        sb.append(this.adIdTrackingEnabled);
        sb.append(')');
        return sb.toString();
    }
}
