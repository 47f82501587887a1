// Stands in for a holder of a delegate (an invented name in a decompiled copy).
package unnamed;

public interface DelegateHolder {
    Object getDelegate();
}
