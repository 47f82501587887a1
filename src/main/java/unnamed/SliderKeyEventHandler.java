/*
 * Handles key events for a slider. On key-down of one of eight keys it computes a new value from
 * the captured current value and reports it through onValueChange; on key-up of those keys it
 * calls onValueChangeFinished. It returns true only for those keys. It returns false when disabled
 * or when there is no change callback. All inputs are captured at construction, so each instance
 * reflects one snapshot of value, range and steps.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderKeyEventHandler implements Function1 {
    public final boolean enabled;
    public final Function1 onValueChange;
    public final f81 valueRange;
    public final int steps;
    public final boolean reverse;
    public final float value;
    public final Function0 onValueChangeFinished;

    public SliderKeyEventHandler(boolean enabled, Function1<? super Float, Unit> onValueChange, f81 valueRange,
            int steps, boolean reverse, float value, Function0<Unit> onValueChangeFinished) {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.valueRange = valueRange;
        this.steps = steps;
        this.reverse = reverse;
        this.value = value;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent keyEvent = ((dd5) object).a;
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        Function1 onValueChange = this.onValueChange;
        if (onValueChange == null) {
            return Boolean.FALSE;
        }
        // Only the event types gd5.c and gd5.b are acted on; any other type returns false.
        int eventType = hd5.b(keyEvent);
        gd5.Companion.getClass();
        int keyDown = gd5.c;
        boolean handled = false;
        if (eventType == keyDown) {
            f81 range = this.valueRange;
            e81 floatRange = (e81) range;
            float end = floatRange.b;
            float start = floatRange.a;
            // The absolute value keeps the step size positive even if the range's end is below its
            // start.
            float span = Math.abs(end - start);
            int steps = this.steps;
            int stepCount;
            // steps > 0 splits the span into steps+1 intervals, otherwise 100 are used. For range
            // 0..10, steps 4 gives stepCount 5 and stepSize 2, while steps 0 gives stepSize 0.1.
            if (steps > 0) {
                stepCount = steps + 1;
            } else {
                stepCount = 100;
            }
            float stepSize = span / stepCount;
            int direction;
            // reverse flips which keys raise the value: keys e and h add direction*stepSize and
            // keys f and g subtract it, so with reverse set e lowers the value.
            if (this.reverse) {
                direction = -1;
            } else {
                direction = 1;
            }
            long key = zb4.c(keyEvent.getKeyCode());
            uc5.Companion.getClass();
            boolean firstKey = uc5.a(key, uc5.e);
            float current = this.value;
            if (firstKey) {
                onValueChange.invoke(kotlin.ranges.f.e(direction * stepSize + current, range));
                handled = true;
            } else if (uc5.a(key, uc5.f)) {
                onValueChange.invoke(kotlin.ranges.f.e(current - direction * stepSize, range));
                handled = true;
            } else if (uc5.a(key, uc5.h)) {
                onValueChange.invoke(kotlin.ranges.f.e(direction * stepSize + current, range));
                handled = true;
            } else if (uc5.a(key, uc5.g)) {
                onValueChange.invoke(kotlin.ranges.f.e(current - direction * stepSize, range));
                handled = true;
            } else if (uc5.a(key, uc5.w)) {
                // Keys w and x jump straight to the range's start and end without going through
                // kotlin.ranges.f.e.
                onValueChange.invoke(start);
                handled = true;
            } else if (uc5.a(key, uc5.x)) {
                onValueChange.invoke(floatRange.b);
                handled = true;
            } else if (uc5.a(key, uc5.D)) {
                // Keys D and E move by kotlin.ranges.f.c(stepCount / 10, 1, 10) steps and ignore
                // reverse. Integer division makes stepCount / 10 zero below 10 intervals: 5 gives
                // 0, and 100 gives 10.
                onValueChange.invoke(kotlin.ranges.f.e(current - kotlin.ranges.f.c(stepCount / 10, 1, 10) * stepSize, range));
                handled = true;
            } else if (uc5.a(key, uc5.E)) {
                onValueChange.invoke(kotlin.ranges.f.e(kotlin.ranges.f.c(stepCount / 10, 1, 10) * stepSize + current, range));
                handled = true;
            }
        } else if (eventType == gd5.b) {
            long key = zb4.c(keyEvent.getKeyCode());
            uc5.Companion.getClass();
            // Key-up is treated as handled for the same eight keys even when onValueChangeFinished
            // is null.
            if (uc5.a(key, uc5.e) || uc5.a(key, uc5.f) || uc5.a(key, uc5.h) || uc5.a(key, uc5.g)
                    || uc5.a(key, uc5.w) || uc5.a(key, uc5.x) || uc5.a(key, uc5.D) || uc5.a(key, uc5.E)) {
                Function0 onValueChangeFinished = this.onValueChangeFinished;
                if (onValueChangeFinished != null) {
                    onValueChangeFinished.invoke();
                }
                handled = true;
            }
        }
        return handled;
    }
}
