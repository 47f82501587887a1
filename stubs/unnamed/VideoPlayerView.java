// Stands in for Media3's PlayerView with the controller listener PlayerControlsAnimator notifies.
package unnamed;

import android.content.Context;

import androidx.media3.ui.PlayerView;

public class VideoPlayerView extends PlayerView {
    public VideoPlayerView(Context context) {
        super(context);
    }

    /** The controller's visibility changed: the view's description follows it. */
    public final void updateControllerState() {
        setContentDescription(isControllerFullyVisible() ? null : "Show player controls");
    }

    public static final class ControllerListener implements unnamed.VisibilityListener {
        public final VideoPlayerView this$0;

        public ControllerListener(VideoPlayerView owner) {
            this$0 = owner;
        }

        @Override
        public void onVisibilityChange(int visibility) {
            this$0.updateControllerState();
        }
    }
}
