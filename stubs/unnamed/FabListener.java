// Stands in for Material's InternalVisibilityChangedListener under an invented name in a decompiled copy.
package unnamed;

public interface FabListener {
}
