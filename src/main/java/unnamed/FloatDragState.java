/*
 * Drag state that turns raw float deltas into consumed amounts through the onDelta callback and
 * keeps observable flags for active dragging and for the direction of the last consumed delta.
 * Deltas applied through the inner ch9 scope update the direction flags, while e() calls onDelta
 * directly and leaves them unchanged. b() runs a ch2 block, given this state, the mode and the
 * block, inside a fresh coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScopeKt;

public final class FloatDragState implements ci9 {
   public final Function1 onDelta;
   public final ch9 scope;
   public final zt6 mutex;
   public final qs7 draggingState;
   public final qs7 forwardState;
   public final qs7 backwardState;

   public FloatDragState(Function1<? super Float, Float> onDelta) {
      this.onDelta = onDelta;
      this.scope = new ch9() {
         @Override
         public final float f(float delta) {
            // NaN deltas are dropped: onDelta is not called and 0 is reported as consumed.
            if (Float.isNaN(delta)) {
               return 0.0F;
            } else {
               FloatDragState state = FloatDragState.this;
               float consumed = ((Number) state.onDelta.invoke(delta)).floatValue();
               // Both flags follow the sign of the consumed amount: onDelta returning 3 sets
               // forward true and backward false, and 0 clears both.
               state.forwardState.setValue(consumed > 0.0F);
               state.backwardState.setValue(consumed < 0.0F);
               return consumed;
            }
         }
      };
      this.mutex = new zt6();
      Boolean initial = Boolean.FALSE;
      this.draggingState = bf4.N(initial);
      this.forwardState = bf4.N(initial);
      this.backwardState = bf4.N(initial);
   }

   @Override
   public final boolean a() {
      return (Boolean) this.draggingState.getValue();
   }

   @Override
   public final Object b(rt6 mode, Function2 block, Continuation continuation) {
      Object result = CoroutineScopeKt.coroutineScope(new ch2(this, mode, block, null), continuation);
      // The suspension marker is passed back as is so the caller suspends; any completed result is
      // replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final float e(float delta) {
      return ((Number) this.onDelta.invoke(delta)).floatValue();
   }
}
