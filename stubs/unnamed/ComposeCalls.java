// Stands in for Compose runtime: calls a compiled composable lambda by its arity with a plain cast (a ComposableLambda is every arity at once).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCalls {
    private ComposeCalls() {
    }

    @SuppressWarnings("unchecked")
    public static Object invoke2(Object lambda, Object composer, int changed) {
        return ((Function2<Object, Object, Object>) lambda).invoke(composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static Object invoke3(Object lambda, Object scope, Object composer, int changed) {
        return ((Function3<Object, Object, Object, Object>) lambda).invoke(scope, composer, changed);
    }
}
