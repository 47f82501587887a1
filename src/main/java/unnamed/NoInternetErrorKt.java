/*
 * Draws a column for a failed load: an icon, the text "Error loading your dramas", and a button
 * wired to onRetryClick. It follows the composer's group protocol: it opens a group with k0, uses
 * Z to choose between emitting the column and calling c0, and then reads w(). When w() returns a
 * scope, that scope gets an nb0 holding the click handler, a modifier and the original flags, so
 * the composable can be invoked again later.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

public abstract class NoInternetErrorKt {
    public static final void showNoInternetError(int changed, wi1 composer, om6 modifier, Function0 onRetryClick) {
        onRetryClick.getClass();
        aj1 composerImpl = (aj1) composer;
        composerImpl.k0(-155127014);
        // Widens changed with two-bit slots: 4 when composerImpl.i reports the handler as
        // different, else 2, plus a fixed 0x30 for the modifier slot. With changed 0 and the same
        // handler this gives 0x32.
        int dirty = changed | (composerImpl.i(onRetryClick) ? 4 : 2) | 0x30;
        om6 usedModifier;
        // Worked through: 0x32 & 0x13 is 18, so the second argument is false for an unchanged
        // handler; with a new handler, 0x34 & 0x13 is 16 and it is true.
        if (composerImpl.Z(dirty & 1, (dirty & 0x13) != 18)) {
            lm6 baseModifier = om6.Companion;
            nf7 traceMarker = dj1.a_4;
            om6 columnModifier = ane.L(t3a.d(baseModifier, 1.0F), sf4.J(24, 6, composerImpl), 0.0F, 2);
            x8.Companion.getClass();
            ik0.a horizontalAlignment = u8.o;
            zy.a.getClass();
            za1 columnPolicy = xa1.a(zy.f, horizontalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            e18 localMap = composerImpl.m();
            om6 columnMaterialized = p1d.D(composerImpl, columnModifier);
            oi1.Companion.getClass();
            xj5$a nodeFactory = ni1.b_3;
            // Emitting the column needs a non-null a_4; otherwise rdc.A is called and the method
            // ends with an exception.
            if (composerImpl.a_4 == null) {
                rdc.A();
                throw null;
            }
            composerImpl.m0();
            // When S is set a new node is built from nodeFactory, otherwise w0 is called; both
            // paths then pass policy, locals, key hash, init and modifier to the ni1 setters.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            nlb.c(composerImpl, columnPolicy, ni1.f_2);
            nlb.c(composerImpl, localMap, ni1.e_3);
            nlb.a(composerImpl, keyHash, ni1.g);
            nlb.b(composerImpl, ni1.h);
            nlb.c(composerImpl, columnMaterialized, ni1.d_3);
            bb1 columnScope = bb1.a;
            int iconStyle = kr4.b.a;
            ImageVector icon = wa3.a();
            s91.Companion.getClass();
            long contentColor = s91.e;
            er4.b(icon, "No Internet Error",
                    ane.M(t3a.f(t3a.m(baseModifier, sf4.J(80, 6, composerImpl)), sf4.J(80, 6, composerImpl)),
                            sf4.H(7.5, composerImpl), sf4.J(8, 6, composerImpl), sf4.H(8.5, composerImpl),
                            sf4.J(8, 6, composerImpl)),
                    contentColor, composerImpl, 3120, 0);
            sf4.i(composerImpl, t3a.f(baseModifier, sf4.J(24, 6, composerImpl)));
            qa6.a.getClass();
            g1b textStyle = qa6.b(composerImpl).c;
            tta.Companion.getClass();
            int alignValue = tta.d;
            om6 textModifier = ane.L(baseModifier, sf4.J(16, 6, composerImpl), 0.0F, 2);
            tta textAlign = tta.a(alignValue);
            // The restart entry gets om6.Companion whenever the body ran, and receives the
            // caller's modifier only when the body was skipped.
            usedModifier = baseModifier;
            b0b.b("Error loading your dramas", textModifier, contentColor, 0L, null, 0L, null, textAlign, 0L, 0, false,
                    0, 0, textStyle, composerImpl, 390, 0, 130040);
            sf4.i(composerImpl, t3a.f(usedModifier, sf4.J(32, 6, composerImpl)));
            xr0 buttonDefaults = xr0.a;
            mjb.a.getClass();
            long containerColor = mjb.a(composerImpl);
            buttonDefaults.getClass();
            wr0 buttonColors = xr0.a(containerColor, 0L, 0L, 0L, composerImpl, 14);
            h89 buttonShape = i89.b(sf4.J(100, 6, composerImpl));
            om6 buttonModifier = t3a.f(t3a.m(usedModifier, sf4.J(120, 6, composerImpl)), sf4.J(36, 6, composerImpl));
            rn7 contentPadding = ane.o(sf4.J(12, 6, composerImpl), sf4.J(8, 6, composerImpl),
                    sf4.J(12, 6, composerImpl), sf4.J(8, 6, composerImpl));
            yf1.a.getClass();
            // Only the handler's bits (dirty & 0xe) are forwarded, so the button is told whether
            // onRetryClick changed and nothing about the other slots.
            gs0.a(onRetryClick, buttonModifier, false, buttonShape, buttonColors, null, null, contentPadding, yf1.b,
                    composerImpl, dirty & 0xe | 0x30000000, 356);
            composerImpl.s(true);
        } else {
            composerImpl.c0();
            // On the skip path nothing is emitted and the caller's modifier is kept for the
            // restart entry.
            usedModifier = modifier;
        }
        ou8 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new nb0(onRetryClick, usedModifier, changed);
        }
    }
}
