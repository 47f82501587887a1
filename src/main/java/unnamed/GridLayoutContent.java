/*
 * Lays out a column of count rows, each with columns cells, when invoked with a scope, a composer
 * and an int flag word. Cell slot indexes run row by row. Slots below visibleCount get itemContent
 * with their index, and any later slot gets an equally weighted filler. The column, each row and
 * each cell follow the same sequence: open through m0, take l(factory) when S is set and w0
 * otherwise, then make five nlb calls. Each i0 call is later matched by s(false), and each node
 * opened by m0 is matched by s(true).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridLayoutContent implements a44 {
    public final Function1 itemFactory;
    public final nk2 arrangement;
    public final float spacing;
    public final int count;
    public final yh4 textStyle;
    public final String label;
    public final float size;
    public final int columns;
    public final int visibleCount;
    public final b44 itemContent;

    public GridLayoutContent(Function1 itemFactory, nk2 arrangement, float spacing, int count, yh4 textStyle, String label, float size, int columns, int visibleCount, b44 itemContent) {
        this.itemFactory = itemFactory;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.count = count;
        this.textStyle = textStyle;
        this.label = label;
        this.size = size;
        this.columns = columns;
        this.visibleCount = visibleCount;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        fp0 GridView = (fp0) obj;
        wi1 composer = (wi1) obj2;
        int intValue = ((Integer) obj3).intValue();
        GridView.getClass();
        boolean z = true;
        // Only bits 0 and 4 of the flag word are tested, and z is false only when bit 4 is set and
        // bit 0 is clear. For example, 16 gives false, while 17, 0 and 1 give true.
        if ((intValue & 17) == 16) {
            z = false;
        }
        int i = intValue & 1;
        aj1 composerImpl = (aj1) composer;
        // When Z rejects the flags, c0 is called and the method returns at once, so nothing is
        // laid out on that pass.
        if (!composerImpl.Z(i, z)) {
            composerImpl.c0();
            return Unit.a;
        }
        cy applier = composerImpl.a_4;
        nf7 key = dj1.a_4;
        om6 fillMaxWidth = t3a.e(om6.Companion, 1.0f);
        // The single bar makes both g calls run on every pass. The stored c0 object is rebuilt
        // only when either call reports a change, or when U returned the vi1.b marker. Otherwise
        // the earlier object is reused.
        boolean g = composerImpl.g(this.itemFactory) | composerImpl.g(this.arrangement);
        Object o = composerImpl.U();
        if (g || o == vi1.b) {
            o = new c0(22, this.itemFactory, this.arrangement);
            composerImpl.t0(o);
        }
        om6 columnModifier = p1d.E(fillMaxWidth, (Function1) o);
        zy.a.getClass();
        zy.h verticalArrangement = zy.g(this.spacing);
        x8.Companion.getClass();
        za1 columnMeasurePolicy = xa1.a(verticalArrangement, u8.n, composerImpl, 0);
        int columnKey = Long.hashCode(composerImpl.T);
        e18 columnLocals = composerImpl.m();
        om6 composed = p1d.D(composerImpl, columnModifier);
        oi1.Companion.getClass();
        xj5$a factory = ni1.b_3;
        // A null applier stops the layout here, before any node is opened.
        if (applier == null) {
            rdc.A();
            throw null;
        }
        composerImpl.m0();
        if (composerImpl.S) {
            composerImpl.l(factory);
        } else {
            composerImpl.w0();
        }
        nlb.c(composerImpl, columnMeasurePolicy, ni1.f_2);
        nlb.c(composerImpl, columnLocals, ni1.e_3);
        nlb.a(composerImpl, columnKey, ni1.g);
        nlb.b(composerImpl, ni1.h);
        nlb.c(composerImpl, composed, ni1.d_3);
        bb1 columnScope = bb1.a;
        composerImpl.i0(-1303206863);
        // With count zero, the column node is still opened and closed, but it gets no rows.
        for (int row = 0; row < this.count; row++) {
            om6 fillMaxWidth2 = t3a.e(om6.Companion, 1.0f);
            yh4 textStyle = this.textStyle;
            boolean changedStyle = composerImpl.g(textStyle);
            String label = this.label;
            // The ww2 object is rebuilt when textStyle, label or the row number reports a change.
            // Each row therefore carries its own row index into the a2d.H modifier.
            boolean changed = changedStyle | composerImpl.g(label) | composerImpl.e(row);
            Object rememberedValue2 = composerImpl.U();
            if (changed || rememberedValue2 == vi1.b) {
                rememberedValue2 = new ww2(textStyle, label, row, 0);
                composerImpl.t0(rememberedValue2);
            }
            om6 onFocusChanged2 = a2d.H(fillMaxWidth2, 0.0f, (Function1) rememberedValue2, 7);
            zy.a.getClass();
            // Rows use size for their zy.g arrangement, while the column uses spacing for its own.
            zy.h horizontalArrangement = zy.g(this.size);
            x8.Companion.getClass();
            k99 rowMeasurePolicy = j99.a(horizontalArrangement, u8.k, composerImpl, 0);
            nf7 rowKeyHolder = dj1.a_4;
            int rowKey = Long.hashCode(composerImpl.T);
            e18 rowLocals = composerImpl.m();
            om6 composed2 = p1d.D(composerImpl, onFocusChanged2);
            oi1.Companion.getClass();
            xj5$a rowFactory = ni1.b_3;
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(rowFactory);
            } else {
                composerImpl.w0();
            }
            nlb.c(composerImpl, rowMeasurePolicy, ni1.f_2);
            nlb.c(composerImpl, rowLocals, ni1.e_3);
            nlb.a(composerImpl, rowKey, ni1.g);
            nlb.b(composerImpl, ni1.h);
            nlb.c(composerImpl, composed2, ni1.d_3);
            m99 rowScope = m99.a;
            composerImpl.i0(-210924389);
            for (int column = 0; column < this.columns; column++) {
                // Slots are numbered row-major. With columns 3, row 1 and column 2, index is 5, so
                // with visibleCount 5 that slot becomes a filler. count is not derived from
                // visibleCount here, so count times columns may exceed it, and each extra slot is
                // a filler.
                int index = this.columns * row + column;
                if (index < this.visibleCount) {
                    composerImpl.i0(2115880985);
                    lm6 companion = om6.Companion;
                    // Real cells and fillers at 199 make the same rowScope.a call with weight 1.0f
                    // and true, which is what lets them share the row alike.
                    om6 element = rowScope.a(companion, 1.0f, true);
                    x8.Companion.getClass();
                    wb6 boxMeasurePolicy = xo0.d(u8.b, false);
                    nf7 cellKeyHolder = dj1.a_4;
                    int cellKey = Long.hashCode(composerImpl.T);
                    e18 cellLocals = composerImpl.m();
                    om6 composed3 = p1d.D(composerImpl, element);
                    oi1.Companion.getClass();
                    xj5$a cellFactory = ni1.b_3;
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.l(cellFactory);
                    } else {
                        composerImpl.w0();
                    }
                    nlb.c(composerImpl, boxMeasurePolicy, ni1.f_2);
                    nlb.c(composerImpl, cellLocals, ni1.e_3);
                    nlb.a(composerImpl, cellKey, ni1.g);
                    nlb.b(composerImpl, ni1.h);
                    nlb.c(composerImpl, composed3, ni1.d_3);
                    ep0 boxScope = ep0.a;
                    om6 fillMaxWidth3 = t3a.e(companion, 1.0f);
                    // itemContent gets a full-width modifier, the slot index, the composer and the
                    // constant 6.
                    this.itemContent.invoke(fillMaxWidth3, index, composerImpl, 6);
                    // s(true) closes the cell node and s(false) closes the i0 group opened at 169,
                    // in that order.
                    composerImpl.s(true);
                    composerImpl.s(false);
                } else {
                    // empty slot keeps the row's remaining cells evenly sized
                    composerImpl.i0(2116081090);
                    sf4.i(composerImpl, rowScope.a(om6.Companion, 1.0f, true));
                    composerImpl.s(false);
                }
            }
            composerImpl.s(false);
            composerImpl.s(true);
        }
        // s(false) matches the i0 call at 130, and s(true) matches the column node opened at 118.
        composerImpl.s(false);
        composerImpl.s(true);
        nf7 endKey = dj1.a_4;
        return Unit.a;
    }
}
