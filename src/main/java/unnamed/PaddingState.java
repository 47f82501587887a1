/*
 * Holds a pn7 in a qs7 made by bf4.N from ane.l(0.0f), so it starts from that value; each of the
 * four accessors reads the current value and forwards the call unchanged.
 */
package unnamed;

public final class PaddingState implements pn7 {
    public final qs7 state;

    public PaddingState() {
        ir2.a dpCompanion = ir2.Companion;
        this.state = bf4.N(ane.l(0.0f));
    }

    @Override
    public float a() {
        return ((pn7) this.state.getValue()).a();
    }

    @Override
    public float b(hj5 layoutDirection) {
        return ((pn7) this.state.getValue()).b(layoutDirection);
    }

    @Override
    public float c(hj5 layoutDirection) {
        return ((pn7) this.state.getValue()).c(layoutDirection);
    }

    @Override
    public float d() {
        return ((pn7) this.state.getValue()).d();
    }
}
