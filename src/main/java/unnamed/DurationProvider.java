/*
 * Supplies a default durationMicros built only from the lead-in and lead-out values.
 */
package unnamed;

public interface DurationProvider extends DurationBase {
    int getLeadIn();

    int getLeadOut();

    @Override
    default long durationMicros(Time timeContext, Time time, Time durationType) {
        int leadIn = getLeadIn();
        // The time arguments are not read. The int sum is scaled by one million, so lead-in 2 and
        // lead-out 3 give 5,000,000.
        return (getLeadOut() + leadIn) * 1000000L;
    }
}
