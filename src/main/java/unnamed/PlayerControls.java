/*
 * Renders a set of control areas, each shown or hidden by rdc.c according to a boolean, and
 * controlsLayout combines them. It opens one full-size container node, paints a remembered
 * background behind it only when z is true, and places topBar, centerControl, bottomBar and
 * sideControl at four alignments. Every function follows the same protocol on the aj1 composer: k0
 * opens a group with a fixed key, and per-argument change bits are folded into flags ints. Z then
 * decides whether the body runs or c0 skips it, and the restart slot from w() receives all the
 * original arguments.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class PlayerControls {

    /**
     * Flags use three bits per argument, with slot n at bits 3n+1 to 3n+3; the slot's low bit
     * means unchanged and its middle bit means changed, and bit 0 is passed to Z on its own.
     */
    public static final void bottomBar(final om6 modifier, final boolean z, final long j, final long j2, final boolean z2, final Function0 function0, final Function0 function02, final Function1 function1, wi1 composer, final int i) {
        int i2;
        aj1 composerImpl2 = (aj1) composer;
        composerImpl2.k0(-2074799674);
        // Collects which arguments changed since the last composition.
        if ((i & 6) == 0) {
            // When the caller already filled slot 0 (i & 6 nonzero), its verdict is kept and
            // modifier is not compared again; the same test guards every argument below.
            i2 = (composerImpl2.g(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl2.h(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl2.f(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl2.f(j2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl2.h(z2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl2.i(function0) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl2.i(function02) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImpl2.i(function1) ? 8388608 : 4194304;
        }
        // 4793491 is 0x492493: bit 0 plus the unchanged bit of each of the eight slots (2, 16,
        // 128, up to 4194304). The body may be skipped only when all eight read unchanged and bit
        // 0 is clear. For example, a new j gives 256 instead of 128, so the masked value differs
        // from 4793490 and the body runs.
        if (composerImpl2.Z(i2 & 1, (4793491 & i2) != 4793490)) {
            nf7 key = dj1.a_4;
            // U() returns the value stored at this slot by an earlier pass, or the vi1.b sentinel
            // on first use; only then is a new value built and saved with t0, so later passes
            // reuse the same instance. The second stored value below follows the same rule on its
            // own.
            Object value = composerImpl2.U();
            wi1.Companion.getClass();
            Object empty = vi1.b;
            if (value == empty) {
                value = new k(22);
                composerImpl2.t0(value);
            }
            m33 enterTransition = r23.g(1, (Function1) value).b(r23.c(null, 3));
            Object value2 = composerImpl2.U();
            if (value2 == empty) {
                value2 = new k(22);
                composerImpl2.t0(value2);
            }
            xd3 exitTransition = r23.i(1, (Function1) value2).b(r23.d(null, 3));
            om6 fullWidthModifier = t3a.e(modifier, 1.0f);
            float bottomPadding = sf4.J(8, 6, composerImpl2);
            // The shift i2 >> 3 & 0xe moves z's bits (4-6) into slot 0 because z is the first
            // argument of rdc.c; modifier is folded into the padding chain and gets no change-bit
            // slot in the forwarded flags.
            rdc.c(z, rdc.E(ane.N(fullWidthModifier, sf4.J(12, 6, composerImpl2), 0.0f, sf4.J(12, 6, composerImpl2), bottomPadding, 2)), enterTransition, exitTransition, "bottom bar",
                    ft7.y(1978229230, new ShimmerContent(j, j2, z2, function0, function1, function02), composerImpl2), composerImpl2,
                    i2 >> 3 & 0xe | 0x36d80, 0);
        } else {
            // c0 skips over the group, leaving what the previous pass produced in place.
            composerImpl2.c0();
        }
        // w() may return null, in which case nothing is registered; otherwise d receives every
        // argument plus the caller's flags i, not the computed i2.
        ou8 slotNode = composerImpl2.w();
        if (slotNode != null) {
            slotNode.d = new vvb(modifier, z, j, j2, z2, function0, function02, function1, i);
        }
    }

    /**
     * Unlike bottomBar, visibility is driven by z2; modifier and z are only handed to the vf3
     * content along with the callbacks, so rdc.c receives null as its modifier.
     */
    public static final void centerControl(final om6 modifier, final boolean z, final boolean z2, final Function0 function0, final Function0 function02, final Function0 function03, wi1 composer, final int i) {
        int i2;
        aj1 composerImpl2 = (aj1) composer;
        composerImpl2.k0(737248078);
        if ((i & 6) == 0) {
            i2 = (composerImpl2.g(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl2.h(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl2.h(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl2.i(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl2.i(function02) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl2.i(function03) ? 131072 : 65536;
        }
        // 74899 is 0x12493, which is bit 0 plus the unchanged bit of six slots, one for each
        // argument before the composer.
        if (composerImpl2.Z(i2 & 1, (i2 & 74899) != 74898)) {
            nf7 key = dj1.a_4;
            Object value = composerImpl2.U();
            wi1.Companion.getClass();
            Object empty = vi1.b;
            if (value == empty) {
                value = i89.a;
                composerImpl2.t0(value);
            }
            h89 customShape = (h89) value;
            Object value2 = composerImpl2.U();
            if (value2 == empty) {
                jh1.a.getClass();
                // The color is computed once from jh1.j with 0.4f and boxed through s91.a so it
                // can live in an Object slot; .a unboxes it below.
                long mainContainer = s91.c(jh1.j, 0.4f);
                value2 = s91.a(mainContainer);
                composerImpl2.t0(value2);
            }
            final long contentColor = ((s91) value2).a;
            // i2 >> 6 & 0xe brings z2's slot (bits 7-9) into slot 0, since z2 is the first
            // argument here.
            rdc.c(z2, null, r23.c(null, 3), r23.d(null, 3), "Center control",
                    ft7.y(-1902194826, new vf3(modifier, function02, function0, contentColor, customShape, function03, z, 1), composerImpl2), composerImpl2,
                    i2 >> 6 & 0xe | 0x36d80, 2);
        } else {
            composerImpl2.c0();
        }
        ou8 slotNode = composerImpl2.w();
        if (slotNode != null) {
            slotNode.d = new wvb(modifier, z, z2, function0, function02, function03, i);
        }
    }

    /**
     * Eleven arguments exceed the ten slots one int can hold (bits 1-30), so i2 carries the slots
     * for modifier through function03, and slot 0 of i3 carries function04.
     */
    public static final void sideControl(final om6 modifier, final boolean z, final Boolean bool, final String str, final String str2, final int i, final Boolean bool2, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, wi1 composer, final int i2, final int i3) {
        int i4;
        int i5;
        aj1 composerImpl2 = (aj1) composer;
        composerImpl2.k0(-703851687);
        if ((i2 & 6) == 0) {
            i4 = (composerImpl2.g(modifier) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composerImpl2.h(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composerImpl2.g(bool) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composerImpl2.g(str) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composerImpl2.g(str2) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i4 |= composerImpl2.e(i) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i4 |= composerImpl2.g(bool2) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i4 |= composerImpl2.i(function0) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i4 |= composerImpl2.i(function02) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            i4 |= composerImpl2.i(function03) ? 536870912 : 268435456;
        }
        if ((i3 & 6) == 0) {
            i5 = i3 | (composerImpl2.i(function04) ? 4 : 2);
        } else {
            i5 = i3;
        }
        // 306783379 is 0x12492493, covering bit 0 and ten unchanged bits in i4; function04 counts
        // as unchanged only when the low two bits of i5 are exactly 2.
        if (composerImpl2.Z(i4 & 1, (i4 & 306783379) != 306783378 || (i5 & 3) != 2)) {
            nf7 key = dj1.a_4;
            Object value = composerImpl2.U();
            wi1.Companion.getClass();
            Object empty = vi1.b;
            if (value == empty) {
                // flowState starts from hn.a(1.0f) and the scope comes from dy2.i; both are stored
                // once, so the block built next sees the same instances across passes.
                value = hn.a(1.0f);
                composerImpl2.t0(value);
            }
            cn flowState = (cn) value;
            Object value2 = composerImpl2.U();
            if (value2 == empty) {
                value2 = dy2.i(EmptyCoroutineContext.INSTANCE, composerImpl2);
                composerImpl2.t0(value2);
            }
            CoroutineScope scope = (CoroutineScope) value2;
            // (i4 & 896) == 256 holds when bool's slot (bits 7-9) reads changed. A new zvb is
            // built in that case, or when i reports a different scope or flowState instance;
            // otherwise the stored block is reused.
            boolean changedInstance = ((i4 & 896) == 256) | composerImpl2.i(scope) | composerImpl2.i(flowState);
            Object value3 = composerImpl2.U();
            if (changedInstance || value3 == empty) {
                value3 = new zvb(bool, scope, flowState, null);
                composerImpl2.t0(value3);
            }
            dy2.d(composerImpl2, bool, (Function2) value3);
            float bottomPadding = sf4.J(120, 6, composerImpl2);
            // The padding call gets 0, 0, the converted 12 and the converted 120 held in
            // bottomPadding.
            om6 finalModifier = rdc.E(ane.N(modifier, 0.0f, 0.0f, sf4.J(12, 6, composerImpl2), bottomPadding, 3));
            Object value4 = composerImpl2.U();
            if (value4 == empty) {
                value4 = new k(22);
                composerImpl2.t0(value4);
            }
            m33 enterTransition = r23.f((Function1) value4).b(r23.c(null, 3));
            Object value5 = composerImpl2.U();
            if (value5 == empty) {
                value5 = new k(22);
                composerImpl2.t0(value5);
            }
            // z drives visibility here too, so i4 >> 3 & 0xe moves its slot into slot 0; flowState
            // is shared between the zvb block and ActionButtonsContent.
            rdc.c(z, finalModifier, enterTransition, r23.h((Function1) value5).b(r23.d(null, 3)), "side control",
                    ft7.y(987502129, new ActionButtonsContent(i, str, bool, bool2, function03, function04, function0, flowState, str2, function02), composerImpl2), composerImpl2,
                    i4 >> 3 & 0xe | 0x36d80, 0);
        } else {
            composerImpl2.c0();
        }
        ou8 slotNode = composerImpl2.w();
        if (slotNode != null) {
            slotNode.d = new tvb(modifier, z, bool, str, str2, i, bool2, function0, function02, function03, function04, i2, i3);
        }
    }

    /**
     * Nothing is remembered here: both transitions are rebuilt inline from r23.g(3, null) and
     * r23.i(3, null) on every pass that runs the body.
     */
    public static final void topBar(final om6 modifier, final boolean z, final String str, final String str2, final boolean z2, final int i, final Function0 function0, final Function0 function02, wi1 composer, final int i2) {
        int i3;
        aj1 composerImpl2 = (aj1) composer;
        composerImpl2.k0(-1398211934);
        if ((i2 & 6) == 0) {
            i3 = (composerImpl2.g(modifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl2.h(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl2.g(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl2.g(str2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl2.h(z2) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composerImpl2.e(i) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i3 |= composerImpl2.i(function0) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i3 |= composerImpl2.i(function02) ? 8388608 : 4194304;
        }
        if (composerImpl2.Z(i3 & 1, (4793491 & i3) != 4793490)) {
            nf7 key = dj1.a_4;
            // z's bits move to slot 0 (i3 >> 3 & 0xe), and modifier's bits 1-3 move up to slot 1
            // (i3 << 3 & 0x70) because modifier is the second argument of rdc.c; the label is
            // null.
            rdc.c(z, modifier, r23.g(3, null).b(r23.c(null, 3)), r23.i(3, null).b(r23.d(null, 3)), null,
                    ft7.y(570684106, new e93(i, 1, function0, function02, str, str2, z2), composerImpl2), composerImpl2,
                    i3 >> 3 & 0xe | 0x30d80 | i3 << 3 & 0x70, 16);
        } else {
            composerImpl2.c0();
        }
        ou8 slotNode = composerImpl2.w();
        if (slotNode != null) {
            slotNode.d = new ag8(modifier, z, str, str2, z2, i, function0, function02, i2);
        }
    }

    /**
     * Twenty-seven arguments are split over three flags ints: i2 slots hold modifier through str3,
     * i3 slots hold str4 through function06, and i6 is built locally for function07 through
     * function012 with no caller-supplied bits.
     */
    public static final void controlsLayout(final om6 modifier, final boolean z, final String str, final String str2, final boolean z2, final boolean z3, final long j, final long j2, final Boolean bool, final String str3, final String str4, final boolean z4, final Boolean bool2, final int i, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, final Function0 function05, final Function0 function06, final Function0 function07, final Function0 function08, final Function1 function1, final Function0 function09, final Function0 function010, final Function0 function011, final Function0 function012, wi1 composer, final int i2, final int i3) {
        aj1 composerImpl2 = (aj1) composer;
        composerImpl2.k0(-1878686437);
        // i2 | 6 marks slot 0 without comparing modifier, which the body never reads. z, z2, z3,
        // j, j2, bool and str3 are compared on every call, even when the caller already set their
        // bits.
        int i4 = i2 | 6 | (composerImpl2.h(z) ? 32 : 16);
        if ((i2 & 384) == 0) {
            i4 |= composerImpl2.g(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composerImpl2.g(str2) ? 2048 : 1024;
        }
        i4 |= composerImpl2.h(z2) ? 16384 : 8192;
        i4 |= composerImpl2.h(z3) ? 131072 : 65536;
        i4 |= composerImpl2.f(j) ? 1048576 : 524288;
        i4 |= composerImpl2.f(j2) ? 8388608 : 4194304;
        i4 |= composerImpl2.g(bool) ? 67108864 : 33554432;
        i4 |= composerImpl2.g(str3) ? 536870912 : 268435456;
        int i5;
        if ((i3 & 6) == 0) {
            i5 = i3 | (composerImpl2.g(str4) ? 4 : 2);
        } else {
            i5 = i3;
        }
        if ((i3 & 48) == 0) {
            i5 |= composerImpl2.h(z4) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i5 |= composerImpl2.g(bool2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i5 |= composerImpl2.e(i) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i5 |= composerImpl2.i(function0) ? 16384 : 8192;
        }
        if ((196608 & i3) == 0) {
            i5 |= composerImpl2.i(function02) ? 131072 : 65536;
        }
        if ((i3 & 1572864) == 0) {
            i5 |= composerImpl2.i(function03) ? 1048576 : 524288;
        }
        if ((i3 & 12582912) == 0) {
            i5 |= composerImpl2.i(function04) ? 8388608 : 4194304;
        }
        if ((i3 & 100663296) == 0) {
            i5 |= composerImpl2.i(function05) ? 67108864 : 33554432;
        }
        if ((i3 & 805306368) == 0) {
            i5 |= composerImpl2.i(function06) ? 536870912 : 268435456;
        }
        // Each callback takes its own slot, 0 to 6, in i6; since no caller bits are consulted,
        // every one of them is compared with i on each call.
        int i6 = (composerImpl2.i(function07) ? 4 : 2) | (composerImpl2.i(function08) ? 32 : 16) | (composerImpl2.i(function1) ? 256 : 128)
                | (composerImpl2.i(function09) ? 2048 : 1024) | (composerImpl2.i(function010) ? 16384 : 8192) | (composerImpl2.i(function011) ? 131072 : 65536)
                | (composerImpl2.i(function012) ? 1048576 : 524288);
        om6 finalModifier;
        // 599187 is 0x92493, which is bit 0 plus seven unchanged bits of i6; all three ints must
        // read fully unchanged for the body to be skipped.
        if (composerImpl2.Z(i4 & 1,
                (i4 & 306783379) != 306783378 || (i5 & 306783379) != 306783378 || (i6 & 599187) != 599186)) {
            lm6 baseModifier = om6.Companion;
            nf7 key = dj1.a_4;
            Object rememberedValue = composerImpl2.U();
            wi1.Companion.getClass();
            if (rememberedValue == vi1.b) {
                nq0.a brushCompanion = nq0.Companion;
                jh1.a.getClass();
                // The background is built once from jh1.U and stored; getValue() is read on each
                // pass that runs the body.
                rememberedValue = bf4.N(nq0.a.d(brushCompanion, jh1.U));
                composerImpl2.t0(rememberedValue);
            }
            tca background = (jt6) rememberedValue;
            // function0 is handed to gh1.a with the full-size modifier; the background is chained
            // on only when z is true, and otherwise baseModifier itself is chained.
            om6 boxModifier = gh1.a(3, t3a.d(baseModifier, 1.0f), function0, false).e(z ? cp1.u(baseModifier, (nq0) background.getValue(), null, 6) : baseModifier);
            x8.Companion.getClass();
            wb6 measurePolicy = xo0.d(u8.b, false);
            int hashCode = Long.hashCode(composerImpl2.T);
            e18 parentLocals = composerImpl2.m();
            om6 composed = p1d.D(composerImpl2, boxModifier);
            oi1.Companion.getClass();
            xj5$a factory = ni1.b_3;
            // Without a_4, the method calls rdc.A() and then throws, so no node is started.
            if (composerImpl2.a_4 == null) {
                rdc.A();
                throw null;
            }
            composerImpl2.m0();
            // When S is set, a new node is created from factory; otherwise w0 moves onto the
            // existing node, and the setters below are applied in both cases.
            if (composerImpl2.S) {
                composerImpl2.l(factory);
            } else {
                composerImpl2.w0();
            }
            nlb.c(composerImpl2, measurePolicy, ni1.f_2);
            nlb.c(composerImpl2, parentLocals, ni1.e_3);
            nlb.a(composerImpl2, hashCode, ni1.g);
            nlb.b(composerImpl2, ni1.h);
            nlb.c(composerImpl2, composed, ni1.d_3);
            ep0 boxScope = ep0.a;
            // Each child gets baseModifier aligned by boxScope.a with its own u8 constant, not the
            // caller's modifier.
            om6 modifier2 = boxScope.a(baseModifier, u8.c);
            int i7 = i4 & 0x70;
            int i8 = i5 << 6 & 0x70000;
            int i9 = i5 << 3;
            // Bits are copied, not compared again: i4 & 0x1ff0 keeps z, str and str2 in the same
            // slots topBar uses, z4 moves from i5 slot 1 to slot 4, i moves from slot 3 to slot 5,
            // and function02 and function03 shift up one slot. For example, a changed str2 sets
            // 2048 in i4, that bit reaches topBar, and topBar skips its own compare for str2.
            topBar(modifier2, z, str, str2, z4, i, function02, function03, composerImpl2,
                    i4 & 0x1ff0 | i5 << 9 & 0xe000 | i8 | i9 & 0x380000 | i9 & 0x1c00000);
            om6 modifier3 = boxScope.a(baseModifier, u8.f);
            int i10 = i4 >> 12;
            int i11 = i5 >> 12;
            // z3 (i4 slot 5) lands in slot 1, z (slot 1) lands in slot 2, and function04 to
            // function06 (i5 slots 7-9) land in slots 3-5.
            centerControl(modifier3, z3, z, function04, function05, function06, composerImpl2,
                    i10 & 0x70 | i4 << 3 & 0x380 | i11 & 0x1c00 | i11 & 0xe000 | i11 & 0x70000);
            om6 modifier4 = boxScope.a(baseModifier, u8.i);
            int i12 = i6 << 15;
            // j and j2 move from i4 slots 6-7 to slots 2-3, z2 keeps slot 4, and function07,
            // function08 and function1 move from i6 slots 0-2 to slots 5-7.
            bottomBar(modifier4, z, j, j2, z2, function07, function08, function1, composerImpl2,
                    i7 | i10 & 0x380 | i10 & 0x1c00 | i4 & 0xe000 | i12 & 0x70000 | i12 & 0x380000 | i12 & 0x1c00000);
            om6 modifier5 = boxScope.a(baseModifier, u8.j);
            int i13 = i4 >> 18;
            int i14 = i5 << 12;
            int i15 = i6 << 12;
            // bool and str3 move from i4 slots 8-9 to slots 2-3, str4 moves from i5 slot 0 to slot
            // 4, and bool2 moves from slot 2 to slot 6. function09 to function011 move from i6
            // slots 3-5 to slots 7-9, and function012 moves from i6 slot 6 to slot 0 of the second
            // flags int.
            sideControl(modifier5, z, bool, str3, str4, i, bool2, function09, function010, function011, function012, composerImpl2,
                    i13 & 0x1c00 | (i7 | i13 & 0x380) | i14 & 0xe000 | i8 | i14 & 0x380000 | i15 & 0x1c00000
                    | 0xe000000 & i15 | i15 & 0x70000000, i6 >> 18 & 0xe);
            // s(true) closes the node opened by m0; it must come after all four children so that
            // they end up inside that node.
            composerImpl2.s(true);
            finalModifier = baseModifier;
        } else {
            composerImpl2.c0();
            // When the body is skipped, the caller's modifier is kept for the restart object; when
            // the body ran, om6.Companion is passed instead.
            finalModifier = modifier;
        }
        ou8 slotNode = composerImpl2.w();
        if (slotNode != null) {
            slotNode.d = new svb(finalModifier, z, str, str2, z2, z3, j, j2, bool, str3, str4, z4, bool2, i, function0, function02, function03, function04, function05, function06, function07, function08, function1, function09, function010, function011, function012, i2, i3);
        }
    }
}
