// Stands in for an obfuscated popup inner class (package pu, decompiled copy): the listener reads its outer view.
package pu;

import android.view.View;

public class e {
    public final View this$0;

    public e(View outer) {
        this.this$0 = outer;
    }
}
