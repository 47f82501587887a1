/*
 * Declares float queries, a qe5 range accessor and three boolean checks.
 */
package unnamed;

public interface SliderState {
    float getValue();

    float getMaxValue();

    boolean canSnapTo(float value);

    qe5 getRange();

    boolean containsValue(float value);

    boolean isEmpty();
}
