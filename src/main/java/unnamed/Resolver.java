/*
 * Single-method contract that turns a ResolveRequest into a ResolveResult.
 */
package unnamed;

public interface Resolver {
   ResolveResult resolve(ResolveRequest request);
}
