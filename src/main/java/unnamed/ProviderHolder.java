/*
 * The owner passed to the constructor is not stored, and the class adds no members to
 * ProviderBase.
 */
package unnamed;

public class ProviderHolder implements ProviderBase {
    public ProviderHolder(ProviderOwner owner) {}
}
