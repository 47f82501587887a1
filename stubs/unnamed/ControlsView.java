// Stands in for Media3's PlayerControlView as PlayerControlsAnimator sees it (its visibility listeners).
package unnamed;

import android.content.Context;

import androidx.media3.ui.PlayerControlView;

import java.util.concurrent.CopyOnWriteArrayList;

public class ControlsView extends PlayerControlView {
    public final CopyOnWriteArrayList<unnamed.VisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();

    public ControlsView(Context context) {
        super(context);
    }
}
