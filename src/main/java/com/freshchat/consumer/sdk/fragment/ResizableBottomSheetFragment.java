/*
 * Sizes a bottom-sheet dialog to either a requested peek height or the screen height minus the
 * status and navigation bars. It updates that height on orientation changes and on calls to
 * expand. The dialog's show listener finds the sheet frame, records the title bar height in
 * topOffset and opens the sheet fully expanded. After that, setPeekHeight, expand and
 * onConfigurationChanged each resize the frame through updateLayoutHeight.
 */
package com.freshchat.consumer.sdk.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.freshchat.consumer.sdk.common.LayoutUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import story.tv.drama.reels.R;

public abstract class ResizableBottomSheetFragment extends BottomSheetDialogFragment {
    private FrameLayout bottomSheet;

    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private int peekHeight;
    private int orientation;
    private int topOffset;

    // 1: height limited to the peek height, 2: expanded to the full available height
    private int state = 1;

    public void expand() {
        if (state != 2) {
            state = 2;
            updateLayoutHeight();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPeekHeight(int peekHeight) {
        this.state = 1;
        // topOffset is only filled in once the dialog is shown, so a peek height set before then
        // gets no title bar added; after showing, 400 with a 56 px title bar becomes 456.
        this.peekHeight = peekHeight + topOffset;
        updateLayoutHeight();
    }

    /**
     * Takes the longer side for portrait and the shorter for any other orientation value,
     * including the initial 0, so 1080x2340 metrics give 2340 in portrait and 1080 otherwise.
     */
    private int getScreenSize(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return displayMetrics.heightPixels > displayMetrics.widthPixels ? displayMetrics.heightPixels :
                displayMetrics.widthPixels;
        } else {
            return displayMetrics.heightPixels < displayMetrics.widthPixels ? displayMetrics.heightPixels :
                displayMetrics.widthPixels;
        }
    }

    private int computeHeight(int orientation) {
        int bottomSheetHeight;
        int screenHeight = getScreenSize(orientation);
        int unavailableScreenSpaceDueToInsets = 0;
        if (getContext() != null) {
            unavailableScreenSpaceDueToInsets =
                LayoutUtils.getStatusBarHeight(getContext()) + LayoutUtils.getNavigationBarHeight(getContext());
        }

        int maxHeight = screenHeight - unavailableScreenSpaceDueToInsets;
        // With a 2340 px screen and 150 px of bars, the limit is 2190: peek 456 in state 1 gives
        // 456, while peek 2500 or state 2 gives 2190.
        if (state != 2 && peekHeight < maxHeight) {
            bottomSheetHeight = peekHeight;
        } else {
            bottomSheetHeight = maxHeight;
        }
        return bottomSheetHeight;
    }

    /**
     * bottomSheet is assigned in the show listener, so this does nothing before the dialog has been
     * shown.
     */
    private void updateLayoutHeight() {
        if (bottomSheet == null) {
            return;
        }
        // The cast relies on the sheet frame sitting inside a CoordinatorLayout.
        CoordinatorLayout.LayoutParams para = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        int peekHeight = computeHeight(orientation);
        para.height = peekHeight;
        bottomSheet.setLayoutParams(para);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int newOrientation = newConfig.orientation;
        orientation = newOrientation;
        updateLayoutHeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getWindowManager() != null) {
            // Metrics are captured once here, and all later height choices use this size; without
            // an activity the fields keep their defaults.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    View titleBar =
                        dialog.findViewById(com.freshchat.consumer.sdk.R.id.freshchat_calendar_bottomsheet_title_layout);
                    if (titleBar != null) {
                        // Captured at show time; only later setPeekHeight calls add this offset.
                        topOffset = titleBar.getHeight();
                    }

                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    // With collapsing skipped and a zero peek height, the sheet opens expanded and
                    // dragging down hides it instead of stopping partway; the visible height comes
                    // from the layout params set by updateLayoutHeight.
                    behavior.setSkipCollapsed(true);
                    behavior.setPeekHeight(0);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        return dialog;
    }
}
