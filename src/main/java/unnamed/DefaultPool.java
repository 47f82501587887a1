/*
 * Holds one static ObjectPool, built once from ModuleDefinitionsFunction(3) when the class is
 * initialized.
 */
package unnamed;

public abstract class DefaultPool {
    public static final ObjectPool pool = new ObjectPool(new ModuleDefinitionsFunction(3));
}
