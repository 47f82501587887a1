/*
 * Collector that writes each emitted set into a StateHolder.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector2
implements FlowCollector {
    public final StateHolder stateFlow;

    public StateFlowCollector2(StateHolder state) {
        this.stateFlow = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // An emission that is not a Set fails this cast with ClassCastException; emit returns Unit
        // at once and never suspends.
        Set set = (Set) value;
        this.stateFlow.setValue(set);
        return Unit.INSTANCE;
    }
}
