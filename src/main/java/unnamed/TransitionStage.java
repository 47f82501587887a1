/*
 * Names three transition stages, declared in the order PreEnter, Visible, PostExit.
 */
package unnamed;

public enum TransitionStage {
    PreEnter,
    Visible,
    PostExit
}
