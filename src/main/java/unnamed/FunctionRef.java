package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a view model's event handler, as compiled composables pass one. */
public abstract class FunctionRef extends FunctionReferenceImpl {
    protected FunctionRef(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
