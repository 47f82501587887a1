/*
 * An interface that holds one shared DefaultProvider, created once when the interface is
 * initialized.
 */
package unnamed;

public interface Defaults2 {
    DefaultProvider DEFAULT = new DefaultProvider();
}
