package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expandedState;
    public final bf3 fabHolder;

    /**
     * Constructs an instance of the ExpandOnPreDrawListener class.
     *
     * @param expandableBehavior The ExpandableBehavior instance to be used.
     * @param parent The View passed on to the behavior.
     * @param expandedComponentIdHint The state the behavior must still be in.
     * @param expandedComponent The expandable widget, a FloatingActionButton.
     */
    public ExpandOnPreDrawListener(ExpandableBehavior expandableBehavior, View parent, int expandedComponentIdHint, bf3 expandedComponent) {
        behavior = expandableBehavior;
        view = parent;
        expandedState = expandedComponentIdHint;
        fabHolder = expandedComponent;
    }

    /**
     * Removes itself and updates the behavior once, before the next draw.
     *
     * @return true to proceed with the current drawing pass, false to cancel
     */
    @Override
    public final boolean onPreDraw() {
        // It removes itself first, so it acts at most once for each time it is added.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // It acts only if the behavior's state a still equals the state captured when the listener
        // was created.
        if (behavior.a == expandedState) {
            // fabHolder must really be a FloatingActionButton, or this cast throws
            // ClassCastException.
            FloatingActionButton fab = (FloatingActionButton)fabHolder;
            behavior.w(fab, view, fab.o.b, false);
        }

        // This draw pass is cancelled even when the state no longer matched and nothing changed.
        return false;
    }
}
