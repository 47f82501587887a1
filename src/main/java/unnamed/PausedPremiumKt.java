/*
 * Renders a paused-premium banner as a row. The row holds a title, a spacer, and a column; the
 * column contains an inner row with "Resume Now" and an icon, followed by a bq2.a element in the
 * action color. The row modifier carries a remembered jw7 wrapping onResumeClick through x61.c.
 * launchAction is wrapped in a remembered m49 and passed with Unit to dy2.d. Both lambdas live in
 * composer slots and are rebuilt only when their change bits or an empty slot require it. A
 * restart entry holding all arguments is registered at the end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PausedPremiumKt {
    public static final void showPausedPremium(om6 modifier, Function0 onResumeClick, Function2 launchAction,
            wi1 composer, int changed) {
        onResumeClick.getClass();
        launchAction.getClass();
        aj1 composerImpl = (aj1) composer;
        composerImpl.k0(-1456910566);
        cy applier = composerImpl.a_4;
        // modifier uses bits 4/2, onResumeClick 32/16 and launchAction 256/128; with changed 0 and
        // nothing different, dirty is 2|16|128 = 146.
        int dirty = changed | (composerImpl.g(modifier) ? 4 : 2) | (composerImpl.i(onResumeClick) ? 32 : 16)
                | (composerImpl.i(launchAction) ? 256 : 128);
        // 0x93 keeps bit 1 plus the low bit of each slot, so a result of 146 means all three
        // arguments were reported unchanged. If only the modifier changed, 148 & 0x93 = 144 and
        // the body runs.
        if (composerImpl.Z(dirty & 1, (dirty & 0x93) != 146)) {
            nf7 traceMarker = dj1.a_4;
            Unit unit = Unit.INSTANCE;
            // 0x380 isolates launchAction's slot, and a value of exactly 256 means it was reported
            // as different.
            int actionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object effect = composerImpl.U();
            // The slot value is reused unless the action changed or the slot holds vi1.b. In
            // either of those cases a new m49 is created and stored with t0, so the same effect
            // object survives recompositions with an unchanged action.
            rememberEffect: {
                if (actionChanged == 0) {
                    wi1.Companion.getClass();
                    if (effect != vi1.b) {
                        break rememberEffect;
                    }
                }
                effect = new m49(launchAction, null);
                composerImpl.t0(effect);
            }
            dy2.d(composerImpl, unit, (Function2) effect);
            om6 fillModifier = t3a.e(modifier, 1.0F);
            iw.a.getClass();
            om6 alignedModifier = a2d.u(fillModifier, iw.j);
            mjb.a.getClass();
            om6 backgroundModifier = cp1.v(alignedModifier, mjb.b(composerImpl), nv8.a);
            // The click handler follows the same scheme, keyed on bits 0x70 of dirty, where 32
            // marks onResumeClick as different.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClick = composerImpl.U();
            rememberClick: {
                if (clickChanged == 0) {
                    wi1.Companion.getClass();
                    if (onClick != vi1.b) {
                        break rememberClick;
                    }
                }
                onClick = new jw7(13, onResumeClick);
                composerImpl.t0(onClick);
            }
            om6 rowModifier = ane.K(x61.c(backgroundModifier, false, null, (Function0) onClick, 15),
                    sf4.J(16, 6, composerImpl), sf4.J(14, 6, composerImpl));
            x8.Companion.getClass();
            ik0.b verticalAlignment = u8.l;
            zy.a.getClass();
            az horizontalArrangement = zy.b;
            k99 rowPolicy = j99.a(horizontalArrangement, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            e18 rowLocalMap = composerImpl.m();
            om6 rowMaterialized = p1d.D(composerImpl, rowModifier);
            oi1.Companion.getClass();
            xj5$a nodeFactory = ni1.b_3;
            // The applier is read once at entry; all three nested nodes rely on this single check.
            if (applier == null) {
                rdc.A();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            // The setters are kept in locals because the column and the inner row below reuse them
            // in the same order.
            ni1$c measurePolicySetter = ni1.f_2;
            nlb.c(composerImpl, rowPolicy, measurePolicySetter);
            ni1$e localMapSetter = ni1.e_3;
            nlb.c(composerImpl, rowLocalMap, localMapSetter);
            Integer boxedKeyHash = rowKeyHash;
            ni1$b keyHashSetter = ni1.g;
            nlb.a(composerImpl, boxedKeyHash, keyHashSetter);
            ni1$a nodeInit = ni1.h;
            nlb.b(composerImpl, nodeInit);
            ni1$d modifierSetter = ni1.d_3;
            nlb.c(composerImpl, rowMaterialized, modifierSetter);
            m99 rowScope = m99.a;
            qa6.a.getClass();
            g1b titleStyle = qa6.b(composerImpl).g;
            b0b.b("Your premium plan is paused!", null, mjb.m, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 390, 0, 131066);
            lm6 baseModifier = om6.Companion;
            // The spacer is the only element here whose modifier is built from the row scope,
            // through rowScope.a(baseModifier, 1.0F, true).
            sf4.i(composerImpl, rowScope.a(baseModifier, 1.0F, true));
            om6 columnModifier = t3a.m(baseModifier, sf4.J(110, 6, composerImpl));
            ik0.a horizontalAlignment = u8.p;
            za1 columnPolicy = xa1.a(zy.d, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            e18 columnLocalMap = composerImpl.m();
            om6 columnMaterialized = p1d.D(composerImpl, columnModifier);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            nlb.c(composerImpl, columnPolicy, measurePolicySetter);
            nlb.c(composerImpl, columnLocalMap, localMapSetter);
            // h41.w takes the place of the nlb.a and nlb.b pair used for the outer row, receiving
            // the same key hash and init setters.
            h41.w(columnKeyHash, composerImpl, keyHashSetter, composerImpl, nodeInit);
            nlb.c(composerImpl, columnMaterialized, modifierSetter);
            bb1 columnScope = bb1.a;
            // The inner row reuses the outer row's arrangement and vertical alignment rather than
            // the column's.
            k99 innerRowPolicy = j99.a(horizontalArrangement, verticalAlignment, composerImpl, 48);
            int innerRowKeyHash = Long.hashCode(composerImpl.T);
            e18 innerRowLocalMap = composerImpl.m();
            om6 innerRowMaterialized = p1d.D(composerImpl, baseModifier);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            nlb.c(composerImpl, innerRowPolicy, measurePolicySetter);
            nlb.c(composerImpl, innerRowLocalMap, localMapSetter);
            h41.w(innerRowKeyHash, composerImpl, keyHashSetter, composerImpl, nodeInit);
            nlb.c(composerImpl, innerRowMaterialized, modifierSetter);
            g1b actionStyle = qa6.b(composerImpl).g;
            jh1.a.getClass();
            long actionColor = jh1.A;
            b0b.b("Resume Now", null, actionColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, actionStyle,
                    composerImpl, 6, 0, 131066);
            j4c.a.c(composerImpl, 6);
            om6 iconModifier = hb4.c(t3a.j(baseModifier, sf4.J(12, 6, composerImpl)), 0.0F, 0.0F, 0.0F, 180.0F, null,
                    524031);
            er4.a(yt4.a(ku2.b(g29.b.a), composerImpl, 0), "Resume Subscription", iconModifier, actionColor,
                    composerImpl, 56, 0);
            // The three s(true) calls each pair with one of the three m0 calls. This one ends the
            // inner row, the next ends the column and the last ends the outer row, so their order
            // must mirror the nesting.
            composerImpl.s(true);
            pf4.a.c(composerImpl, 6);
            bq2.a(null, sf4.J(1, 6, composerImpl), actionColor, composerImpl, 0, 1);
            composerImpl.s(true);
            composerImpl.s(true);
        } else {
            composerImpl.c0();
        }
        ou8 scope = composerImpl.w();
        if (scope != null) {
            // The restart entry is built from the original changed, not from dirty, so a restarted
            // call recomputes the change bits itself.
            scope.d = new xk(modifier, onResumeClick, launchAction, changed, 20);
        }
    }
}
