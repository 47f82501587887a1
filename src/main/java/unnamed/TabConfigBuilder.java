/*
 * Builds home-screen tab entries from configured content. addTab looks up the tab in the content
 * map, maps the tab's type to a HomeGraph route and a display label, and appends a TabItem holding
 * two composable header slots built from that content. Missing content is skipped for optional
 * tabs and passed to an error helper for required ones. Callers can therefore call addTab once per
 * tab, in the order the tabs should be listed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.app.Route.HomeGraph;

public final class TabConfigBuilder {

    public static final TabConfigBuilder INSTANCE = new TabConfigBuilder();

    private TabConfigBuilder() {
    }

    // Adds the tab with its route, label and header slots when content for it is configured
    public static void addTab(
            ArrayList list,
            HomeTab tab,
            Map contentMap,
            boolean required
    ) {
        // The lookup uses the tab object itself, so the map's keys must equal the HomeTab
        // instances passed in.
        TabContent content = (TabContent) contentMap.get(tab);
        if (content == null) {
            // For an optional tab without content, nothing is added and the list is left
            // unchanged.
            if (!required) return;
            // A required tab without content is passed to MessageErrors.throwWithMessage with both
            // message fragments; the return after it only ends the method.
            MessageErrors.throwWithMessage(tab, " is missing", "Required tab configuration for ");
            return;
        }
        Route.HomeGraph graph;
        // Every matched branch overwrites this empty label, so an added TabItem never has an empty
        // label.
        var label = "";
        // FreeTrial maps to PremiumTab and Subscription maps to SubscribeTab. Route names differ from
        // tab names here.
        if ((tab instanceof HomeTab.Home)) {
            graph = Route.HomeGraph.HomeTab.INSTANCE;
            label = "Home";
        } else if ((tab instanceof HomeTab.Explore)) {
            graph = Route.HomeGraph.ExploreTab.INSTANCE;
            label = "Explore";
        } else if ((tab instanceof HomeTab.FreeTrial)) {
            graph = Route.HomeGraph.PremiumTab.INSTANCE;
            label = "Trial Offer";
        } else if ((tab instanceof HomeTab.Profile)) {
            graph = Route.HomeGraph.ProfileTab.INSTANCE;
            label = "Profile";
        } else if ((tab instanceof HomeTab.Subscription)) {
            graph = Route.HomeGraph.SubscribeTab.INSTANCE;
            label = "Premium";
        } else if ((tab instanceof HomeTab.MyList)) {
            graph = Route.HomeGraph.MyListTab.INSTANCE;
            label = "My List";
        } else {
            // Any other HomeTab subtype goes to throwUnreachable, and nothing is added.
            ReportEncoder.throwUnreachable();
            return;
        }
        // Both header slots wrap the same content and differ only by the second TabHeaderContent
        // argument, 0 or 1; each ComposableLambda gets its own fixed key.
        list.add(
                new TabItem(
                        graph,
                        label,
                        new ComposableLambda(
                                -1815759981,
                                true,
                                new TabHeaderContent(content, 0)
                        ),
                        new ComposableLambda(
                                438532210,
                                true,
                                new TabHeaderContent(content, 1)
                        )
                )
        );
    }
}
