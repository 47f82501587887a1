/*
 * Draws a full-width clickable section holding a title, an sf4.i item and an er4.b element
 * labelled "Back", inside two nested nodes. Change bits built from $changed decide, through Z,
 * between running the body and c0. The outer node carries the clickable modifier and the inner one
 * lays out the children, so each m0 must be matched by one of the two s(true) calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ActionSection {
    public static final void Section(String title, Function0 onClick, wi1 $composer, int $changed) {
        onClick.getClass();
        aj1 $composer2 = (aj1)$composer;

        $composer2.k0(329059393);

        cy applier = $composer2.a_4;
        // Low bits describe title (4 changed, 2 unchanged, kept as given when $changed already
        // sets them) and 32 or 16 describe onClick. Example: both unchanged gives 2|16 = 18.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer2.g(title) ? 4 : 2) : $changed)
                | ($composer2.i(onClick) ? 32 : 16);
        // With $dirty 18, 18 & 19 is 18 and the second argument is false; a changed title gives
        // 4|16 = 20, so it is true.
        if ($composer2.Z($dirty & 1, ($dirty & 19) != 18)) {
            nf7 compositionLocalMap = dj1.a_4;
            lm6 modifierCompanion = om6.Companion;
            om6 fillElement = t3a.d(modifierCompanion, 1.0f);
            s91.Companion.getClass();
            om6 background = cp1.v(fillElement, s91.c(s91.b, 0.6f), nv8.a);
            // True only when i(onClick) reported a change, since 32 is onClick's bit in the 0x70
            // group.
            boolean onClickChanged = ($dirty & 0x70) == 32;
            Object remembered = $composer2.U();
            // Creates the click lambda again when onClick changed or nothing is remembered yet.
            if (onClickChanged || remembered == vi1.b) {
                remembered = new yw1(11, onClick);
                $composer2.t0(remembered);
            }
            om6 modifier = gh1.a(3, background, (Function0) remembered, false);
            x8.Companion.getClass();
            wb6 boxMeasurePolicy = xo0.d(u8.f, false);
            int hashCode = Long.hashCode($composer2.T);
            e18 scopeUpdate = $composer2.m();
            om6 modifier2 = p1d.D($composer2, modifier);
            oi1.Companion.getClass();
            xj5$a nodeFactory = ni1.b_3;
            // A null applier ends the call here: rdc.A() runs, and throw null stops the method if
            // it returns.
            if (applier == null) {
                rdc.A();
                throw null;
            }
            $composer2.m0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.w0();
            }
            ni1$c setMeasurePolicy = ni1.f_2;
            // These nlb calls write properties of the node just opened, so they must follow m0 and
            // precede its children.
            nlb.c($composer2, boxMeasurePolicy, setMeasurePolicy);
            ni1$e setLocalMap = ni1.e_3;
            nlb.c($composer2, scopeUpdate, setLocalMap);
            Integer valueOf = hashCode;
            ni1$b setKeyHash = ni1.g;
            nlb.a($composer2, valueOf, setKeyHash);
            ni1$a updateNode = ni1.h;
            nlb.b($composer2, updateNode);
            ni1$d setModifier = ni1.d_3;
            nlb.c($composer2, modifier2, setModifier);
            ep0 box = ep0.a;
            ik0.a horizontalAlignment = u8.o;
            zy.a.getClass();
            za1 innerMeasurePolicy = xa1.a(zy.d, horizontalAlignment, $composer2, 48);
            int hashCode2 = Long.hashCode($composer2.T);
            e18 scopeUpdate2 = $composer2.m();
            om6 modifier4 = p1d.D($composer2, modifierCompanion);
            $composer2.m0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.w0();
            }
            nlb.c($composer2, innerMeasurePolicy, setMeasurePolicy);
            nlb.c($composer2, scopeUpdate2, setLocalMap);
            h41.w(hashCode2, $composer2, setKeyHash, $composer2, updateNode);
            nlb.c($composer2, modifier4, setModifier);
            bb1 innerScope = bb1.a;
            long textColor = s91.e;
            b0b.b(title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 384, 0, 262138);
            sf4.i($composer2, t3a.j(modifierCompanion, sf4.J(8, 6, $composer2)));
            kr4.a_4.getClass();
            er4.b(u09.a(), "Back", t3a.j(modifierCompanion, sf4.J(36, 6, $composer2)), textColor, $composer2, 3120, 0);
            $composer2.s(true);
            $composer2.s(true);
        } else {
            $composer2.c0();
        }
        // Runs after both branches, so the a43 gets title, onClick and $changed whether the body
        // ran or was skipped.
        ou8 scope = $composer2.w();
        if (scope != null) {
            scope.d = new a43(title, onClick, $changed, 1);
        }
    }
}
