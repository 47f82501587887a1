/*
 * Zero-argument action whose behaviour is chosen by index, each case reading or writing the one
 * captured mutable state. Indices 0, 1 and 11 return the TextMetrics, and when it is null they
 * call c05.d and Unreachable.a; the default returns it with no check. Index 3 and 17 set false; 9,
 * 10 and 15 toggle; 12, 13, 14 and 16 clear to null. Index 4, 6 and 7 wrap the stored function in
 * hl5, qp5 or ir5.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActions implements Function0 {
    public final int index;
    public final jt6 stateFlow;

    public StateActions(jt6 mutableState, int index) {
        this.index = index;
        this.stateFlow = mutableState;
    }

    public final Object invoke() {
        Object obj = null;
        // The index must match the type held in the state. For example, index 9 on a state holding
        // a List throws ClassCastException at the Boolean cast.
        switch (this.index) {
            case 0:
                TextMetrics textMetrics = (TextMetrics) this.stateFlow.getValue();
                if (textMetrics != null) {
                    return textMetrics;
                }
                c05.d("Required value was null.");
                Unreachable.a();
                return null;
            case 1:
                TextMetrics textMetrics2 = (TextMetrics) this.stateFlow.getValue();
                if (textMetrics2 != null) {
                    return textMetrics2;
                }
                c05.d("Required value was null.");
                Unreachable.a();
                return null;
            case 2:
                jt6 mutableState = this.stateFlow;
                // Only this case tolerates a null state reference and returns null for it. Every
                // other case dereferences stateFlow directly and throws NullPointerException.
                return mutableState != null ? (List) mutableState.getValue() : obj;
            case 3:
                this.stateFlow.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                return new hl5((Function1) this.stateFlow.getValue());
            case 5:
                // Unlike 4, 6 and 7, this case runs the stored Function0 now and casts its result
                // to yn5.
                return (yn5) ((Function0) this.stateFlow.getValue()).invoke();
            case 6:
                return new qp5((Function1) this.stateFlow.getValue());
            case 7:
                return new ir5((Function1) this.stateFlow.getValue());
            case 8:
                // Returns the size of DownloadState.b, boxed; a null DownloadState throws
                // NullPointerException.
                return ((DownloadState) this.stateFlow.getValue()).b.size();
            case 9:
                // Toggle by read then write: true becomes false and false becomes true. A null
                // value throws when unboxed.
                this.stateFlow.setValue(Boolean.valueOf(!((Boolean) this.stateFlow.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                this.stateFlow.setValue(Boolean.valueOf(!((Boolean) this.stateFlow.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                TextMetrics textMetrics3 = (TextMetrics) this.stateFlow.getValue();
                if (textMetrics3 != null) {
                    return textMetrics3;
                }
                c05.d("Required value was null.");
                Unreachable.a();
                return null;
            case 12:
                this.stateFlow.setValue((Object) null);
                return Unit.INSTANCE;
            case 13:
                this.stateFlow.setValue((Object) null);
                return Unit.INSTANCE;
            case 14:
                this.stateFlow.setValue((Object) null);
                return Unit.INSTANCE;
            case 15:
                this.stateFlow.setValue(Boolean.valueOf(!((Boolean) this.stateFlow.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                this.stateFlow.setValue((Object) null);
                return Unit.INSTANCE;
            case 17:
                this.stateFlow.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return (TextMetrics) this.stateFlow.getValue();
        }
    }
}
