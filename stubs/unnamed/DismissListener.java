// Stands in for AppCompat's action-mode fade-out listener base (ViewPropertyAnimatorListenerAdapter) under an invented name in a decompiled copy.
package unnamed;

public abstract class DismissListener {
    /** Called when the fade-out ends. */
    public abstract void onDismiss();
}
