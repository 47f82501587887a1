/*
 * Obtains a shared bx repository from a lazily created zoe component and exposes progress through
 * a state flow. load and sync each start the repository's task and attach success and failure
 * listeners built around this view model.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigViewModel {
    public final bx repository;
    public final MutableStateFlow state;
    public final n6 config;
    public final MutableStateFlow mutableState;
    public x6 launcher;
    public zw listener;
    public boolean isConnected;

    public ConfigViewModel(Context context, n6 config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        zoe component;
        // The shared component is created once and reused.
        synchronized (p1d.class) {
            // p1d.a is checked and assigned under the p1d.class lock, so concurrent constructors
            // build at most one component.
            if (p1d.a == null) {
                new mpc(null);
                Context applicationContext;
                // The application context is preferred; if getApplicationContext() returns null,
                // the given context is kept.
                btd contextHolder = new btd((applicationContext = context.getApplicationContext()) != null ? applicationContext
                        : context);
                p1d.a = new zoe(contextHolder, null);
            }
            component = p1d.a;
        }
        bx provided = (bx) component.a.zza();
        // getClass() dereferences provided, so a null result from zza fails here rather than
        // later.
        provided.getClass();
        this.repository = provided;
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(AppEvent.g.a);
        this.mutableState = MutableStateFlow;
        // state and mutableState are the same object, starting at AppEvent.g.a.
        this.state = MutableStateFlow;
    }

    public final void load() {
        // load first publishes AppEvent.b.a and then starts the task; sync does not touch state
        // before starting.
        this.mutableState.setValue(AppEvent.b.a);
        gle task = ((ykd) this.repository).a();
        xw successListener = new xw(this, 2);
        ii handler = new ii(successListener, 4);
        task.getClass();
        // The success handler is registered with qsa.a; load passes variant 2 to xw and yw and 4
        // to ii, while sync uses 1 and 3.
        task.e(qsa.a, handler);
        task.l(new yw(this, 2));
    }

    public final void sync() {
        gle task = ((ykd) this.repository).a();
        xw successListener = new xw(this, 1);
        ii handler = new ii(successListener, 3);
        task.getClass();
        task.e(qsa.a, handler);
        task.l(new yw(this, 1));
    }
}
