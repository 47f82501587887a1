/*
 * Lays out a full-width row: an arrow icon on each side with weight 1, and the title between them
 * styled with a brush from nq0.a.d over mjb.m and mjb.c. The second icon's modifier also passes
 * 180.0F through hb4.c. Bits from $changed and $default decide, through Z, between the body and
 * c0, and the scope then receives a u6b.
 */
package unnamed;

public abstract class PremiumBenefitsScreen {
    public static final void PremiumBenefitsContent(String title, wi1 composer, int $changed, int $default) {
        aj1 $composer = (aj1) composer;
        $composer.k0(-259355250);
        int titleDefaulted = $default & 1;
        int $changed2;
        String title2;
        // Bit 1 of $default means no title was passed: $changed2 is ORed with 6 without calling
        // g(title), and title2 becomes "Premium Benefits" only inside the body.
        if (titleDefaulted != 0) {
            $changed2 = $changed | 6;
            title2 = title;
        } else if (($changed & 6) == 0) {
            title2 = title;
            $changed2 = $changed | ($composer.g(title) ? 4 : 2);
        } else {
            title2 = title;
            $changed2 = $changed;
        }
        // Example: $changed 0 with a changed title gives $changed2 4, and 4 & 3 = 0, not 2, so the
        // second argument is true.
        if ($composer.Z($changed2 & 1, ($changed2 & 3) != 2)) {
            title2 = titleDefaulted != 0 ? "Premium Benefits" : title2;
            nf7 compositionLocalMap = dj1.a_4;
            lm6 companion = om6.Companion;
            om6 fillElement = t3a.e(companion, 1.0F);
            zy.a.getClass();
            _f arrangement = zy.h;
            x8.Companion.getClass();
            k99 rowMeasurePolicy = j99.a(arrangement, u8.l, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.T);
            e18 scopeUpdate = $composer.m();
            om6 materializedModifier = p1d.D($composer, fillElement);
            oi1.Companion.getClass();
            xj5$a nodeFactory = ni1.b_3;
            if ($composer.a_4 == null) {
                rdc.A();
                throw null;
            }
            $composer.m0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.w0();
            }
            nlb.c($composer, rowMeasurePolicy, ni1.f_2);
            nlb.c($composer, scopeUpdate, ni1.e_3);
            nlb.a($composer, compositeKeyHash, ni1.g);
            nlb.b($composer, ni1.h);
            nlb.c($composer, materializedModifier, ni1.d_3);
            m99 rowScope = m99.a;
            om6 weight = rowScope.a(t3a.e(companion, 1.0F), 1.0F, false);
            g29.b iconSet = g29.b.a;
            poa iconHolder = ku2.a;
            iconSet.getClass();
            poa arrowIcon = ku2.n0;
            gt4.a(yt4.a((tu2) arrowIcon.getValue(), $composer, 0), "Back", weight, null, null, 0.0F, null, $composer, 56, 120);
            qa6.a.getClass();
            g1b textStyle = qa6.b($composer).k;
            nq0.a brushCompanion = nq0.Companion;
            mjb.a.getClass();
            // $changed2 & 0xe forwards only the title's change bits to b0b.b.
            b0b.b(title2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    g1b.a(textStyle, nq0.a.d(brushCompanion, i91.j(new s91[]{s91.a(mjb.m), s91.a(mjb.c)}))), $composer, $changed2 & 0xe, 0, 131070);
            om6 weight2 = rowScope.a(t3a.e(hb4.c(companion, 0.0F, 0.0F, 0.0F, 180.0F, null, 524031), 1.0F), 1.0F, false);
            gt4.a(yt4.a((tu2) arrowIcon.getValue(), $composer, 0), "Back", weight2, null, null, 0.0F, null, $composer, 56, 120);
            $composer.s(true);
        } else {
            $composer.c0();
        }
        ou8 scope = $composer.w();
        if (scope != null) {
            // title2 holds "Premium Benefits" here when the body ran with a defaulted title, and
            // the passed title otherwise.
            scope.d = new u6b(title2, $changed, $default);
        }
    }
}
