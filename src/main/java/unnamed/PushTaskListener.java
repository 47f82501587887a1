/*
 * Marker sub-interface of Listener for push tasks, adding no methods.
 */
package unnamed;

public interface PushTaskListener extends Listener {
}
