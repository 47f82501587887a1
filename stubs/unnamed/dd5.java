// Stands in for Compose's KeyEvent value class under an obfuscated name (an invented name in a decompiled copy): the platform event as a.
package unnamed;

import android.view.KeyEvent;

public final class dd5 {
    public final KeyEvent a;

    public dd5(KeyEvent event) {
        this.a = event;
    }
}
