/*
 * Lazy factory where kind chooses what invoke builds from the stored context and name: kind 0 goes
 * to DataStoreFactory.a, and any other kind opens SharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;



import kotlin.jvm.functions.Function0;

public final class StoreFactory implements Function0 {
    public final int kind;
    public final Context context;
    public final String name;

    public StoreFactory(Context context, String str, int i) {
        this.kind = i;
        this.context = context;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return DataStoreFactory.a(this.context, this.name);
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences shp = this.context.getSharedPreferences(this.name, 0);
                // Calling getClass on a null result would throw NullPointerException here.
                shp.getClass();
                return shp;
        }
    }
}
