// Stands in for PlayerControlsAnimator's overflow button listener.
package unnamed;

import android.view.View;

public final class ClickListenerLambda implements View.OnClickListener {
    private final PlayerControlsAnimator owner;

    public ClickListenerLambda(PlayerControlsAnimator owner, int code) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.resetHideCallbacks();
        if (view == owner.overflowShowButton) {
            owner.showExtraAnimator.start();
        } else {
            // Any view but the show button starts the hide animator here; Media3 requires the hide
            // button.
            owner.hideExtraAnimator.start();
        }
    }
}
