// Stand-in for the Freshchat SDK's resource class (not served): its ids have the app's values, as a
// library's R has after resources are merged into the app.
package com.freshchat.consumer.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int freshchat_calendar_bottomsheet_title_layout =
                story.tv.drama.reels.R.id.freshchat_calendar_bottomsheet_title_layout;
    }
}
