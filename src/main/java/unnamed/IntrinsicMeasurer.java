/*
 * Measurement policy base whose four final intrinsic hooks ignore the scope and forward the given
 * size to the measurable: D to V, E0 to v, c to b, and z0 to o.
 */
package unnamed;

public abstract class IntrinsicMeasurer extends MeasurePolicyBase implements uj5 {
    public final int D(q26 scope, b65 measurable, int i) {
        return measurable.V(i);
    }

    public final int E0(q26 scope, b65 measurable, int i) {
        return measurable.v(i);
    }

    public final int c(q26 scope, b65 measurable, int i) {
        return measurable.b(i);
    }

    public final int z0(q26 scope, b65 measurable, int i) {
        return measurable.o(i);
    }
}
