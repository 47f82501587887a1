// Stands in for Media3's duration source (an invented name in a decompiled copy).
package unnamed;

public interface DurationBase {
    long durationMicros(Time timeContext, Time time, Time durationType);
}
