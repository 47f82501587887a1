// Stands in for navigation-compose: the NavController under its obfuscated name (rememberNavController makes one; it is the real NavHostController).
package androidx.navigation;

import android.content.Context;

public class b extends NavHostController {
    public static final a Companion = new a();

    public b(Context context) {
        super(context);
    }

    /** The companion's obfuscated type. */
    public static final class a {
    }
}
