/*
 * Instances come only from create(). tryCancel() ignores its argument and returns false unless the
 * base-class call f.d(this, null, g) returns true; only then does it run the static d(this) and
 * return true.
 */
package unnamed;

public final class CancellableFuture extends AbstractFutureBase {
    private CancellableFuture() {
    }

    public static CancellableFuture create() {
        return new CancellableFuture();
    }

    public final boolean tryCancel(Object obj) {
        if (!AbstractFutureBase.f.d(this, (Object) null, AbstractFutureBase.g)) {
            return false;
        }
        AbstractFutureBase.d(this);
        return true;
    }
}
