// Stands in for Material's VisibilityAwareImageButton under an invented name in a decompiled copy.
package unnamed;

import android.content.Context;
import android.widget.ImageButton;

public class VisibilityController extends ImageButton {
    public int userSetVisibility;

    public VisibilityController(Context context) {
        super(context);
        userSetVisibility = getVisibility();
    }

    /** internalSetVisibility: sets the visibility, remembering it as the user's when fromUser. */
    public final void setVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            userSetVisibility = visibility;
        }
    }
}
