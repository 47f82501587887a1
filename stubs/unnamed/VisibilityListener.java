// Stands in for Media3's PlayerControlView.VisibilityListener under its decompiled name.
package unnamed;

import androidx.media3.ui.PlayerControlView;

public interface VisibilityListener extends PlayerControlView.VisibilityListener {
}
