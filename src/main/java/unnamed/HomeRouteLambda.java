/*
 * Coroutine body that switches the home screen to the tab named by a route string and then reports
 * a home page view. The route is applied at most once per shared handledFlag: the flag is read
 * before switching and set to true right after. Reruns of this block therefore do not reselect the
 * tab. The analytics event is sent on every run, with or without a route, and carries the current
 * notification permission state. Nothing here suspends, so each run finishes in one invokeSuspend
 * call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.app.Route.HomeGraph;
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;

public final class HomeRouteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final String route;
    public final MutableState handledFlag;
    public final HomeParentViewModel homeViewModel;
    public final PermissionsViewModel permissionsViewModel;

    /**
     * The continuation goes to the super constructor with arity 2, matching invoke(scope,
     * continuation).
     */
    public HomeRouteLambda(String query, String route, MutableState mutableState, HomeParentViewModel homeParentViewModel, PermissionsViewModel permissionsViewModel, Continuation<? super HomeRouteLambda> continuation) {
        super(2, (Continuation) continuation);
        this.query = query;
        this.route = route;
        this.handledFlag = mutableState;
        this.homeViewModel = homeParentViewModel;
        this.permissionsViewModel = permissionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String query = this.query;
        String route = this.route;
        MutableState mutableState = this.handledFlag;
        HomeParentViewModel homeParentViewModel = this.homeViewModel;
        PermissionsViewModel permissionsViewModel = this.permissionsViewModel;
        return new HomeRouteLambda(query, route, mutableState, homeParentViewModel, permissionsViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Called by the coroutine launcher: it creates a fresh instance and then runs its body
        // with Unit as the resume value.
        return ((HomeRouteLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any action is sent.
        ResultKt.throwOnFailure(obj);
        HomeParentViewModel homeParentViewModel = this.homeViewModel;
        String route = this.route;
        if (route != null) {
            MutableState mutableState = this.handledFlag;
            // Select the requested tab only once
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                Route.HomeGraph graph;
                // Unknown route strings fall back to the home tab, the same as "home". For
                // example, "settings" selects HomeTab.
                switch (route) {
                    case "explore":
                        graph = Route.HomeGraph.ExploreTab.INSTANCE;
                        break;
                    case "mylist":
                        graph = Route.HomeGraph.MyListTab.INSTANCE;
                        break;
                    case "premium":
                        graph = Route.HomeGraph.PremiumTab.INSTANCE;
                        break;
                    case "profile":
                        graph = Route.HomeGraph.ProfileTab.INSTANCE;
                        break;
                    case "home":
                        graph = Route.HomeGraph.HomeTab.INSTANCE;
                        break;
                    default:
                        graph = Route.HomeGraph.HomeTab.INSTANCE;
                        break;
                }
                homeParentViewModel.onAction(new HomeParentAction.TabSelected(graph));
                mutableState.setValue(Boolean.TRUE);
            }
        }

        homeParentViewModel.onAction(new HomeParentAction.TrackEvent("home_page_seen",
                HashUtil.mapOf("notification_state", this.permissionsViewModel.getNotificationPermissionState().toString()),
                kotlin.collections.a.c(AnalyticsProvider.ALL)));
        return Unit.INSTANCE;
    }
}
