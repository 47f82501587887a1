/*
 * Invoked with a scope, a composer and an int, it keeps five state holders created with bf4.N:
 * width, seeded from initialValue, and the flags visible, isHovered, isPressed and isFocused. Each
 * holder is made only when U returns the vi1.b marker. dy2.d starts an xvb effect keyed on
 * initialValue, plus three effects keyed on one shared ls6 source. The three flags pick a rounding
 * of 16 or 20, which runs through sf4.J and zn.a. That value, the width, the clamped stroke, the
 * colours and the rebuilt callbacks are then passed to q4a.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShimmerContent implements a44 {
    public final long initialValue;
    public final long strokeWidth;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    public final Function0 onReset;

    public ShimmerContent(long initialValue, long strokeWidth, boolean enabled, Function0 onDismiss, Function1 onValueChange, Function0 onReset) {
        this.initialValue = initialValue;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        rp AnimatedContent = (rp) obj;
        wi1 composer = (wi1) obj2;
        ((Integer) obj3).getClass();
        AnimatedContent.getClass();
        nf7 key = dj1.a_4;
        aj1 composerImpl = (aj1) composer;
        Object o = composerImpl.U();
        wi1.Companion.getClass();
        Object empty = vi1.b;
        // width is seeded from initialValue only on first creation. A later change to initialValue
        // does not re-seed it here, and instead reaches the xvb effect at 438.
        if (o == empty) {
            o = bf4.N((float) this.initialValue);
            composerImpl.t0(o);
        }
        jt6 width = (jt6) o;
        Object o2 = composerImpl.U();
        if (o2 == empty) {
            o2 = bf4.N(Boolean.FALSE);
            composerImpl.t0(o2);
        }
        jt6 visible = (jt6) o2;
        Long init = this.initialValue;
        // The xvb effect is rebuilt only when f reports that initialValue changed. It is handed
        // initialValue, visible and width, and is keyed on the boxed init in dy2.d.
        boolean changed = composerImpl.f(this.initialValue);
        Object o3 = composerImpl.U();
        if (changed || o3 == empty) {
            xvb effect = new xvb(this.initialValue, visible, width, null);
            composerImpl.t0(effect);
            o3 = effect;
        }
        Function2 dsl = (Function2) o3;
        dy2.d(composerImpl, init, dsl);
        Object o4 = composerImpl.U();
        if (o4 == empty) {
            // One ls6 instance is shared by the xs2, co4 and oe8 effects. Each of them is paired
            // with one of isHovered, isPressed and isFocused.
            o4 = new ls6();
            composerImpl.t0(o4);
        }
        ks6 interactionSource = (ks6) o4;
        Object o5 = composerImpl.U();
        if (o5 == empty) {
            o5 = bf4.N(Boolean.FALSE);
            composerImpl.t0(o5);
        }
        jt6 isHovered = (jt6) o5;
        Object o6 = composerImpl.U();
        if (o6 == empty) {
            o6 = new xs2(interactionSource, isHovered, null);
            composerImpl.t0(o6);
        }
        dy2.d(composerImpl, interactionSource, (Function2) o6);
        Object o7 = composerImpl.U();
        if (o7 == empty) {
            o7 = bf4.N(Boolean.FALSE);
            composerImpl.t0(o7);
        }
        jt6 isPressed = (jt6) o7;
        Object o8 = composerImpl.U();
        if (o8 == empty) {
            o8 = new co4(interactionSource, isPressed, null);
            composerImpl.t0(o8);
        }
        dy2.d(composerImpl, interactionSource, (Function2) o8);
        Object o9 = composerImpl.U();
        if (o9 == empty) {
            o9 = bf4.N(Boolean.FALSE);
            composerImpl.t0(o9);
        }
        jt6 isFocused = (jt6) o9;
        Object o10 = composerImpl.U();
        if (o10 == empty) {
            o10 = new oe8(interactionSource, isFocused, null);
            composerImpl.t0(o10);
        }
        dy2.d(composerImpl, interactionSource, (Function2) o10);
        int rounding;
        // rounding is 16 only when all three flags are false, and any single true flag makes it
        // 20. Each branch opens its own i0 key, and s(false) at 495 closes whichever one ran.
        if (!((Boolean) isHovered.getValue()).booleanValue() && !((Boolean) isPressed.getValue()).booleanValue() && !((Boolean) isFocused.getValue()).booleanValue()) {
            composerImpl.i0(-1592197391);
            rounding = 16;
        } else {
            composerImpl.i0(-1592197775);
            rounding = 20;
        }
        float roundingPx = sf4.J(rounding, 6, composerImpl);
        composerImpl.s(false);
        // The value from sf4.J goes to zn.a together with the spec fq.b(0.5F, 1500.0F, null, 4).
        tca animatedRounding = zn.a(roundingPx, fq.b(0.5F, 1500.0F, null, 4), composerImpl, 0);
        float animatedWidth = ((Number) width.getValue()).floatValue();
        long value = this.strokeWidth;
        // strokeWidth is cast to float and raised to at least 1. For example, 0 or any negative
        // value gives 1.0, and 3 gives 3.0.
        float pxWidth = (float) value;
        if (pxWidth < 1.0F) {
            pxWidth = 1.0F;
        }
        e81 shadowStyle = new e81(0.0F, pxWidth);
        om6 modifier = t3a.e(om6.Companion, 1.0F);
        g4a animatable = g4a.a;
        mjb.a.getClass();
        long baseColor = mjb.m;
        long overlayColor = s91.c(baseColor, 0.3F);
        animatable.getClass();
        s91.Companion.getClass();
        long highlightColor = s91.i;
        qa6.a.getClass();
        // old is the e4a from g4a.a for qa6.a(composer). baseColor fills the first two slots, the
        // 0.3F overlay from s91.c fills the fourth, and highlightColor fills the third and the
        // fifth to tenth.
        e4a old = g4a.a(qa6.a(composerImpl));
        // entries equal to 16L take the value of the default colors
        e4a customShimmerColors = new e4a(baseColor != 16L ? baseColor : old.a, baseColor != 16L ? baseColor : old.b, highlightColor != 16L ? highlightColor : old.c, overlayColor != 16L ? overlayColor : old.d, highlightColor != 16L ? highlightColor : old.e, highlightColor != 16L ? highlightColor : old.f, highlightColor != 16L ? highlightColor : old.g, highlightColor != 16L ? highlightColor : old.h, highlightColor != 16L ? highlightColor : old.i, highlightColor != 16L ? highlightColor : old.j, null);
        // The ak click handler is rebuilt when h reports a change in enabled or g reports one in
        // onDismiss. It also captures width and visible, and passes the constant 3.
        boolean changedEnabled = composerImpl.h(this.enabled);
        Function0 onDismiss = this.onDismiss;
        boolean changedDismiss = changedEnabled | composerImpl.g(onDismiss);
        Object o11 = composerImpl.U();
        if (changedDismiss || o11 == empty) {
            ak clickHandler = new ak(this.enabled, onDismiss, width, visible, 3);
            composerImpl.t0(clickHandler);
            o11 = clickHandler;
        }
        Function1 onClick = (Function1) o11;
        // The cm6 object is rebuilt when the stroke value, onValueChange or onReset reports a
        // change. The single bars make all three checks run, and the object also captures width
        // and visible.
        boolean changedWidth = composerImpl.f(value);
        Function1 onValChange = this.onValueChange;
        boolean changedUp = changedWidth | composerImpl.g(onValChange);
        Function0 onReset = this.onReset;
        boolean changedReset = composerImpl.g(onReset) | changedUp;
        Object o12 = composerImpl.U();
        if (changedReset || o12 == empty) {
            o12 = new cm6(value, onValChange, onReset, width, visible);
            composerImpl.t0(o12);
        }
        Function0 drag = (Function0) o12;
        // ft7.y uses the key -716423886 to wrap an m9 built from animatedRounding, isFocused,
        // isHovered and the constant 11.
        qe1 slot = ft7.y(-716423886, new m9(animatedRounding, isFocused, isHovered, 11), composerImpl);
        dh1.a.getClass();
        // The width passed in is read from the width state, not taken from initialValue. The
        // fourth argument is false, and the composer flags are the fixed 907542912.
        q4a.a(animatedWidth, onClick, modifier, false, drag, customShimmerColors, interactionSource, slot, dh1.e, shadowStyle, composerImpl, 907542912);
        return Unit.INSTANCE;
    }
}
