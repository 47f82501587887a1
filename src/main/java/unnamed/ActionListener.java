/*
 * Callback interface invoked with the current input state and the node an action targets.
 */
package unnamed;

public interface ActionListener {
    void onAction(InputState inputState, ActionTarget node);
}
