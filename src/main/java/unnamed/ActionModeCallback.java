/*
 * Callback contract for an action mode o5, covering creation and preparation with its Menu, item
 * clicks, and destruction.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(o5 mode, MenuItem item);

    boolean onCreateActionMode(o5 mode, Menu menu);

    void onDestroyActionMode(o5 mode);

    boolean onPrepareActionMode(o5 mode, Menu menu);
}
