/*
 * Two-argument callback with two behaviours, chosen by $switch. Case 0 builds a colour scheme and
 * fourteen text styles, then passes them with $onClose to ta6.b. Any other value hands $renderNode
 * and $onClose straight to vw.a. The constructor that takes an extra int always sets $switch to 1,
 * and the two-argument one sets it to 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public final ov $renderNode;
    public final qe1 $onClose;
    public final int $switch;

    public PlaceholderComposable(ov renderNode, qe1 onClose, int switchingField) {
        // this overload always selects the second branch; the int only tells the overloads apart
        this.$switch = 1;
        this.$renderNode = renderNode;
        this.$onClose = onClose;
    }

    public PlaceholderComposable(ov renderNode, qe1 onClose) {
        this.$switch = 0;
        this.$renderNode = renderNode;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object composable, Object obj2) {
        switch (this.$switch) {
            case 0: {
                wi1 composer = (wi1) composable;
                // Unboxing throws NullPointerException if obj2 is null.
                int flags = (Integer) obj2;
                aj1 composerImpl = (aj1) composer;
                // Bit 0 is passed as is, and the second argument is false only when the low two
                // bits equal 2. For example, flags 3 gives (1, true) and flags 2 gives (0, false).
                // On false, c0 runs and no theme is built.
                if (composerImpl.Z(flags & 1, (flags & 3) != 2)) {
                    nf7 compositeHolder = dj1.a_4;
                    jh1.a.getClass();
                    long themeColor = this.$renderNode.a;
                    yda defaults = ia1.a;
                    u91.a.getClass();
                    // themeColor fills both the first and the twentieth argument. jh1.b and jh1.k
                    // sit among the u91 constants, and the trailing argument is null.
                    fa1 colorScheme = new fa1(themeColor, u91.j, u91.y, u91.k, u91.e, u91.C, u91.n, u91.D, u91.o,
                            u91.P, u91.t, u91.Q, u91.u, jh1.b, u91.g, u91.G, u91.r, u91.O, u91.s, themeColor, u91.f,
                            u91.d, u91.b, u91.h, u91.c, u91.i, u91.x, jh1.k, u91.B, u91.H, u91.N, u91.I, u91.J, u91.K,
                            u91.L, u91.M, u91.z, u91.A, u91.l, u91.m, u91.E, u91.F, u91.p, u91.q, u91.R, u91.S, u91.v,
                            u91.w, null);
                    g29.c fontVariant = g29.c.a;
                    poa fontDefaults = mx3.a;
                    fontVariant.getClass();
                    // Three font families are resolved, one each from mx3.c, mx3.a(fontVariant)
                    // and mx3.b. Each goes through qy3.a with the composer and is then wrapped by
                    // cp1.o. Heading styles use headingFont, medium styles use mediumFont and body
                    // styles use bodyFont.
                    zx3 bodyFont = cp1.o(qy3.a((ny3) mx3.c.getValue(), composerImpl, 0));
                    zx3 headingFont = cp1.o(qy3.a(mx3.a(fontVariant), composerImpl, 0));
                    zx3 mediumFont = cp1.o(qy3.a((ny3) mx3.b.getValue(), composerImpl, 0));
                    // Each style gets its size and line height from sf4.L on whole numbers and its
                    // letter spacing from sf4.K(0.48). The pairs used below are 28/32, 20/28,
                    // 18/24, 16/22, 14/20, 12/16 and 10/14.
                    long heading28Size = sf4.L(composerImpl, 28);
                    long heading28LineHeight = sf4.L(composerImpl, 32);
                    long heading28Spacing = sf4.K(0.48, composerImpl);
                    az3.Companion.getClass();
                    // The three weights are az3.g for headings, az3.f for medium styles and az3.e
                    // for body styles. These weights and the fonts are the only things besides
                    // size, line height and spacing that differ between styles.
                    az3 headingWeight = az3.g;
                    wy3.Companion.getClass();
                    int styleCode = wy3.c;
                    // Every g1b call passes the same trailing constants, including 16645961.
                    // Changing one style's constant but not the others would make it differ from
                    // its siblings in more than size, weight and font.
                    g1b heading28 = new g1b(0L, heading28Size, headingWeight, null, wy3.a(styleCode), headingFont, null,
                            heading28Spacing, null, null, null, 0L, null, null, null, 0, 0, heading28LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long heading20Size = sf4.L(composerImpl, 20);
                    long heading20LineHeight = sf4.L(composerImpl, 28);
                    long heading20Spacing = sf4.K(0.48, composerImpl);
                    g1b heading20 = new g1b(0L, heading20Size, headingWeight, null, wy3.a(styleCode), headingFont, null,
                            heading20Spacing, null, null, null, 0L, null, null, null, 0, 0, heading20LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long heading18Size = sf4.L(composerImpl, 18);
                    long heading18LineHeight = sf4.L(composerImpl, 24);
                    long heading18Spacing = sf4.K(0.48, composerImpl);
                    g1b heading18 = new g1b(0L, heading18Size, headingWeight, null, wy3.a(styleCode), headingFont, null,
                            heading18Spacing, null, null, null, 0L, null, null, null, 0, 0, heading18LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long heading16Size = sf4.L(composerImpl, 16);
                    long heading16LineHeight = sf4.L(composerImpl, 22);
                    long heading16Spacing = sf4.K(0.48, composerImpl);
                    g1b heading16 = new g1b(0L, heading16Size, headingWeight, null, wy3.a(styleCode), headingFont, null,
                            heading16Spacing, null, null, null, 0L, null, null, null, 0, 0, heading16LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long medium16Size = sf4.L(composerImpl, 16);
                    long medium16LineHeight = sf4.L(composerImpl, 22);
                    long medium16Spacing = sf4.K(0.48, composerImpl);
                    az3 mediumWeight = az3.f;
                    // medium16 shares size, line height and spacing with heading16 and body16, and
                    // differs from them only in weight and font.
                    g1b medium16 = new g1b(0L, medium16Size, mediumWeight, null, wy3.a(styleCode), mediumFont, null,
                            medium16Spacing, null, null, null, 0L, null, null, null, 0, 0, medium16LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long body16Size = sf4.L(composerImpl, 16);
                    long body16LineHeight = sf4.L(composerImpl, 22);
                    long body16Spacing = sf4.K(0.48, composerImpl);
                    az3 bodyWeight = az3.e;
                    g1b body16 = new g1b(0L, body16Size, bodyWeight, null, wy3.a(styleCode), bodyFont, null,
                            body16Spacing, null, null, null, 0L, null, null, null, 0, 0, body16LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long heading14Size = sf4.L(composerImpl, 14);
                    long heading14LineHeight = sf4.L(composerImpl, 20);
                    long heading14Spacing = sf4.K(0.48, composerImpl);
                    g1b heading14 = new g1b(0L, heading14Size, headingWeight, null, wy3.a(styleCode), headingFont, null,
                            heading14Spacing, null, null, null, 0L, null, null, null, 0, 0, heading14LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long medium14Size = sf4.L(composerImpl, 14);
                    long medium14LineHeight = sf4.L(composerImpl, 20);
                    long medium14Spacing = sf4.K(0.48, composerImpl);
                    g1b medium14 = new g1b(0L, medium14Size, mediumWeight, null, wy3.a(styleCode), mediumFont, null,
                            medium14Spacing, null, null, null, 0L, null, null, null, 0, 0, medium14LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long body14Size = sf4.L(composerImpl, 14);
                    long body14LineHeight = sf4.L(composerImpl, 20);
                    long body14Spacing = sf4.K(0.48, composerImpl);
                    g1b body14 = new g1b(0L, body14Size, bodyWeight, null, wy3.a(styleCode), bodyFont, null,
                            body14Spacing, null, null, null, 0L, null, null, null, 0, 0, body14LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long heading12Size = sf4.L(composerImpl, 12);
                    long heading12LineHeight = sf4.L(composerImpl, 16);
                    long heading12Spacing = sf4.K(0.48, composerImpl);
                    g1b heading12 = new g1b(0L, heading12Size, headingWeight, null, wy3.a(styleCode), headingFont, null,
                            heading12Spacing, null, null, null, 0L, null, null, null, 0, 0, heading12LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long medium12Size = sf4.L(composerImpl, 12);
                    long medium12LineHeight = sf4.L(composerImpl, 16);
                    long medium12Spacing = sf4.K(0.48, composerImpl);
                    g1b medium12 = new g1b(0L, medium12Size, mediumWeight, null, wy3.a(styleCode), mediumFont, null,
                            medium12Spacing, null, null, null, 0L, null, null, null, 0, 0, medium12LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long body12Size = sf4.L(composerImpl, 12);
                    long body12LineHeight = sf4.L(composerImpl, 16);
                    long body12Spacing = sf4.K(0.48, composerImpl);
                    g1b body12 = new g1b(0L, body12Size, bodyWeight, null, wy3.a(styleCode), bodyFont, null,
                            body12Spacing, null, null, null, 0L, null, null, null, 0, 0, body12LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long medium10Size = sf4.L(composerImpl, 10);
                    long medium10LineHeight = sf4.L(composerImpl, 14);
                    long medium10Spacing = sf4.K(0.48, composerImpl);
                    g1b medium10 = new g1b(0L, medium10Size, mediumWeight, null, wy3.a(styleCode), mediumFont, null,
                            medium10Spacing, null, null, null, 0L, null, null, null, 0, 0, medium10LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    long body10Size = sf4.L(composerImpl, 10);
                    long body10LineHeight = sf4.L(composerImpl, 14);
                    long body10Spacing = sf4.K(0.48, composerImpl);
                    g1b body10 = new g1b(0L, body10Size, bodyWeight, null, wy3.a(styleCode), bodyFont, null,
                            body10Spacing, null, null, null, 0L, null, null, null, 0, 0, body10LineHeight, null,
                            null, null, 0, 0, null, 16645961, null);
                    // uhb receives twelve styles, then null in its thirteenth position, then
                    // medium10 and body10, followed by 4096 and null. No heading10 style is built,
                    // so that slot gets no style from here.
                    ta6.b(colorScheme, null,
                            new uhb(heading28, heading20, heading18, heading16, medium16, body16, heading14, medium14,
                                    body14, heading12, medium12, body12, null, medium10, body10, 4096, null),
                            this.$onClose, composerImpl, 0);
                } else {
                    // Only c0 runs on this path, so ta6.b is not called and no colours or styles
                    // are made.
                    composerImpl.c0();
                }
                return Unit.INSTANCE;
            }
            default: {
                wi1 composer2 = (wi1) composable;
                ((Integer) obj2).getClass();
                // vw.a always receives jg4.M(49) as its flags, whatever the caller passed.
                int changedFlags = jg4.M(49);
                vw.a(this.$renderNode, this.$onClose, composer2, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
