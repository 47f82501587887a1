/*
 * Access condition whose isAllowed check always grants access by returning true.
 */
package unnamed;

public final class AlwaysTrueCondition implements AccessCondition {

    @Override
    public final boolean isAllowed() {
        return true;
    }
}
