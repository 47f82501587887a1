// Stands in for a condition that allows or denies an access (an invented name in a decompiled copy).
package unnamed;

public interface AccessCondition {
    boolean isAllowed();
}
