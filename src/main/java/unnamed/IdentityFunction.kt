/*
 * A function object that returns its argument unchanged, including null.
 */
package unnamed

public object IdentityFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return value;
    }
}
