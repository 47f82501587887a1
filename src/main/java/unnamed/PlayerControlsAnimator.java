/*
 * Animates a player's control overlay between shown, partly hidden and hidden. The constructor
 * looks up child views of the ControlsView and builds the animations. The hide and show sets slide
 * the progress and bottom bars vertically while a bar fade runs, and two value animators swap the
 * basic and overflow controls. Animation listeners call setState, which toggles the owner's
 * visibility and notifies its listeners when the state changes. show picks an animation from the
 * current state, then resetHideCallbacks clears pending hide runnables and schedules one new one
 * from the show timeout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import story.tv.drama.reels.R;

public final class PlayerControlsAnimator {
    /**
     * When true, show animations make the minimal controls visible, the time bar is not rescaled,
     * and setViewShown keeps some views invisible.
     */
    public boolean isMinimal;
    /**
     * Set by show while a hide animation is running; each hide set's end listener posts
     * hideRunnable once and clears the flag.
     */
    public boolean hidePending;
    public final ControlsView playerView;
    /**
     * The runnables differ only by their integer code. removeHideCallbacks cancels delayedHide,
     * fadeOutAction, quickHide and hideAfterTimeout, and hideRunnable is posted after a hide
     * finishes.
     */
    public final ControlsRunnable hideRunnable;
    public final ControlsRunnable fadeOutAction;
    public final ControlsRunnable quickHide;
    public final ControlsRunnable hideAfterTimeout;
    public final ControlsRunnable delayedHide;
    public final ManagerCallback visibilityRunnable;
    /**
     * When false, show skips animations, sets state 0 directly and schedules delayedHide instead
     * of the auto-hide timers.
     */
    public boolean autoHide;
    // 0 shown, 1 partly hidden, 2 hidden, 3 hiding, 4 showing
    public int visibilityState;
    /**
     * Views last shown via setViewShown, including ones made invisible in minimal mode;
     * isViewShown checks membership.
     */
    public final ArrayList visibleViews;
    public final ViewGroup topControls;
    public final View controlsBackground;
    public final ViewGroup centerControls;
    public final ViewGroup minimalControls;
    public final ViewGroup bottomBar;
    public final ViewGroup timeView;
    public final View progressView;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScrollView;
    public final View overflowShowButton;
    public final AnimatorSet partialHideAnimation;
    public final AnimatorSet hideSlideAnimation;
    public final AnimatorSet fullHideAnimation;
    public final AnimatorSet partialShowAnimation;
    public final AnimatorSet fullShowAnimation;
    public final ValueAnimator showExtraAnimator;
    public final ValueAnimator hideExtraAnimator;

    public PlayerControlsAnimator(ControlsView owner) {
        this.playerView = owner;
        this.hideRunnable = new ControlsRunnable(this, 0);
        this.fadeOutAction = new ControlsRunnable(this, 3);
        this.quickHide = new ControlsRunnable(this, 4);
        this.hideAfterTimeout = new ControlsRunnable(this, 5);
        this.delayedHide = new ControlsRunnable(this, 6);
        this.visibilityRunnable = new ManagerCallback(this, 2);
        this.autoHide = true;
        this.visibilityState = 0;
        this.visibleViews = new ArrayList();
        // findViewById returns null for views the layout lacks, so the listeners below check these
        // fields for null.
        this.topControls = (ViewGroup) owner.findViewById(R.id.exo_top_controls);
        this.controlsBackground = owner.findViewById(R.id.exo_controls_background);
        this.centerControls = (ViewGroup) owner.findViewById(R.id.exo_center_controls);
        this.minimalControls = (ViewGroup) owner.findViewById(R.id.exo_minimal_controls);
        this.bottomBar = (ViewGroup) owner.findViewById(R.id.exo_bottom_bar);
        this.timeView = (ViewGroup) owner.findViewById(R.id.exo_time);
        this.progressView = owner.findViewById(R.id.exo_progress);
        this.basicControls = (ViewGroup) owner.findViewById(R.id.exo_basic_controls);
        this.extraControls = (ViewGroup) owner.findViewById(R.id.exo_extra_controls);
        this.extraControlsScrollView = (ViewGroup) owner.findViewById(R.id.exo_extra_controls_scroll_view);
        this.overflowShowButton = owner.findViewById(R.id.exo_overflow_show);
        View hideButton = owner.findViewById(R.id.exo_overflow_hide);
        // Both overflow buttons must exist before either gets a listener; both receive a
        // ClickListenerLambda with code 9.
        if (this.overflowShowButton != null && hideButton != null) {
            this.overflowShowButton.setOnClickListener(new ClickListenerLambda(this, 9));
            hideButton.setOnClickListener(new ClickListenerLambda(this, 9));
        }

        // Shared fade from 1 to 0; it is played inside both partialHideAnimation and
        // fullHideAnimation.
        ValueAnimator hideBar = ValueAnimator.ofFloat(1.0F, 0.0F);
        hideBar.setInterpolator(new LinearInterpolator());
        hideBar.addUpdateListener(new AnimatorUpdateLambda(this, 3));
        hideBar.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the fade, these views become INVISIBLE (4), which, unlike GONE, keeps
                // their layout space.
                View view = PlayerControlsAnimator.this.controlsBackground;
                if (view != null) {
                    view.setVisibility(4);
                }

                view = PlayerControlsAnimator.this.topControls;
                if (view != null) {
                    view.setVisibility(4);
                }

                view = PlayerControlsAnimator.this.centerControls;
                if (view != null) {
                    view.setVisibility(4);
                }

                view = PlayerControlsAnimator.this.minimalControls;
                if (view != null) {
                    view.setVisibility(4);
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                View view = PlayerControlsAnimator.this.progressView;
                // Outside minimal mode, the time bar's scale animates from its current value to 0
                // over 250 ms. A running scale animation is cancelled first so the two do not
                // overlap.
                if (view instanceof AnimatedTimeBar && !PlayerControlsAnimator.this.isMinimal) {
                    AnimatedTimeBar timeBar = (AnimatedTimeBar) view;
                    ValueAnimator scaleAnimator = timeBar.scaleAnimator;
                    if (scaleAnimator.isStarted()) {
                        scaleAnimator.cancel();
                    }

                    scaleAnimator.setFloatValues(timeBar.scale, 0.0F);
                    scaleAnimator.setDuration(250L);
                    scaleAnimator.start();
                }

            }
        });
        // Shared fade from 0 to 1, played by both partialShowAnimation and fullShowAnimation.
        ValueAnimator showBar = ValueAnimator.ofFloat(0.0F, 1.0F);
        showBar.setInterpolator(new LinearInterpolator());
        showBar.addUpdateListener(new AnimatorUpdateLambda(this, 0));
        showBar.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Views are made VISIBLE at the start so the fade-in can be seen.
                View view = PlayerControlsAnimator.this.controlsBackground;
                if (view != null) {
                    view.setVisibility(0);
                }

                view = PlayerControlsAnimator.this.topControls;
                if (view != null) {
                    view.setVisibility(0);
                }

                view = PlayerControlsAnimator.this.centerControls;
                if (view != null) {
                    view.setVisibility(0);
                }

                view = PlayerControlsAnimator.this.minimalControls;
                if (view != null) {
                    // Minimal controls appear only in minimal mode; otherwise they stay INVISIBLE.
                    view.setVisibility(PlayerControlsAnimator.this.isMinimal ? 0 : 4);
                }

                view = PlayerControlsAnimator.this.progressView;
                if (view instanceof AnimatedTimeBar && !PlayerControlsAnimator.this.isMinimal) {
                    AnimatedTimeBar timeBar = (AnimatedTimeBar) view;
                    ValueAnimator scaleAnimator = timeBar.scaleAnimator;
                    if (scaleAnimator.isStarted()) {
                        scaleAnimator.cancel();
                    }

                    // Scaling is re-enabled before the bar grows back to scale 1.
                    timeBar.scalingDisabled = false;
                    scaleAnimator.setFloatValues(timeBar.scale, 1.0F);
                    scaleAnimator.setDuration(250L);
                    scaleAnimator.start();
                }

            }
        });
        Resources resources = owner.getResources();
        // Translation distances: minTopPx leaves the progress bar's height showing, and maxTopPx
        // moves the whole bottom bar out. With a 60 px bar and a 12 px progress bar, minTopPx is
        // 48 and maxTopPx is 60.
        float minTopPx = resources.getDimension(R.dimen.exo_styled_bottom_bar_height) - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        float maxTopPx = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);
        // Fades out while sliding both bars from 0 to minTopPx, moving from state 3 to state 1.
        this.partialHideAnimation = new AnimatorSet();
        partialHideAnimation.setDuration(250L);
        partialHideAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PlayerControlsAnimator.this.setState(1);
                // hidePending is cleared right after posting, so hideRunnable is posted once per
                // request.
                if (PlayerControlsAnimator.this.hidePending) {
                    owner.post(PlayerControlsAnimator.this.hideRunnable);
                    PlayerControlsAnimator.this.hidePending = false;
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                PlayerControlsAnimator.this.setState(3);
            }
        });
        partialHideAnimation.play(hideBar)
                .with(translationAnimator(this.progressView, 0.0F, minTopPx))
                .with(translationAnimator(this.bottomBar, 0.0F, minTopPx));
        // Continues from the partial position: it slides both bars from minTopPx to maxTopPx with
        // no fade and ends in state 2.
        this.hideSlideAnimation = new AnimatorSet();
        hideSlideAnimation.setDuration(250L);
        hideSlideAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PlayerControlsAnimator.this.setState(2);
                if (PlayerControlsAnimator.this.hidePending) {
                    owner.post(PlayerControlsAnimator.this.hideRunnable);
                    PlayerControlsAnimator.this.hidePending = false;
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                PlayerControlsAnimator.this.setState(3);
            }
        });
        hideSlideAnimation.play(translationAnimator(this.progressView, minTopPx, maxTopPx)).with(translationAnimator(this.bottomBar, minTopPx, maxTopPx));
        // Fades out and slides both bars from 0 straight to maxTopPx, ending in state 2.
        this.fullHideAnimation = new AnimatorSet();
        fullHideAnimation.setDuration(250L);
        fullHideAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PlayerControlsAnimator.this.setState(2);
                if (PlayerControlsAnimator.this.hidePending) {
                    owner.post(PlayerControlsAnimator.this.hideRunnable);
                    PlayerControlsAnimator.this.hidePending = false;
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                PlayerControlsAnimator.this.setState(3);
            }
        });
        fullHideAnimation.play(hideBar)
                .with(translationAnimator(this.progressView, 0.0F, maxTopPx))
                .with(translationAnimator(this.bottomBar, 0.0F, maxTopPx));
        // Fades in while sliding both bars from minTopPx back to 0; the state is 4 during the
        // animation and 0 at the end.
        this.partialShowAnimation = new AnimatorSet();
        partialShowAnimation.setDuration(250L);
        partialShowAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PlayerControlsAnimator.this.setState(0);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                PlayerControlsAnimator.this.setState(4);
            }
        });
        partialShowAnimation.play(showBar)
                .with(translationAnimator(this.progressView, minTopPx, 0.0F))
                .with(translationAnimator(this.bottomBar, minTopPx, 0.0F));
        // Same as partialShowAnimation but starts from maxTopPx, so it is used when the controls
        // are fully hidden.
        this.fullShowAnimation = new AnimatorSet();
        fullShowAnimation.setDuration(250L);
        fullShowAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PlayerControlsAnimator.this.setState(0);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                PlayerControlsAnimator.this.setState(4);
            }
        });
        fullShowAnimation.play(showBar).with(translationAnimator(this.progressView, maxTopPx, 0.0F)).with(translationAnimator(this.bottomBar, maxTopPx, 0.0F));
        // Overflow slide-in, with progress running from 0 to 1 over 250 ms.
        this.showExtraAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        showExtraAnimator.setDuration(250L);
        showExtraAnimator.addUpdateListener(new AnimatorUpdateLambda(this, 1));
        showExtraAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                View view = PlayerControlsAnimator.this.extraControlsScrollView;
                if (view != null) {
                    view.setVisibility(0);
                    // The scroll view starts one width to the right and is scrolled to x equal to
                    // its width before it slides in.
                    PlayerControlsAnimator.this.extraControlsScrollView.setTranslationX((float) PlayerControlsAnimator.this.extraControlsScrollView.getWidth());
                    PlayerControlsAnimator.this.extraControlsScrollView.scrollTo(PlayerControlsAnimator.this.extraControlsScrollView.getWidth(), 0);
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                View view = PlayerControlsAnimator.this.basicControls;
                if (view != null) {
                    // Basic controls are hidden only after the overflow row has fully arrived.
                    view.setVisibility(4);
                }

            }
        });
        // Reverse of showExtraAnimator: the basic controls reappear at the start, and the overflow
        // row becomes INVISIBLE at the end.
        this.hideExtraAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        hideExtraAnimator.setDuration(250L);
        hideExtraAnimator.addUpdateListener(new AnimatorUpdateLambda(this, 2));
        hideExtraAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = PlayerControlsAnimator.this.extraControlsScrollView;
                if (view != null) {
                    view.setVisibility(4);
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                View view = PlayerControlsAnimator.this.basicControls;
                if (view != null) {
                    view.setVisibility(0);
                }

            }
        });
    }

    /**
     * Returns 0 for null; otherwise the width plus the left and right margins when the layout
     * params carry them. A 100 px view with margins of 8 and 12 gives 120.
     */
    public static int getViewWidthWithMargins(View v) {
        if (v == null) {
            return 0;
        }
        int containerWidth = v.getWidth();
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layoutParams;
            containerWidth += p.leftMargin + p.rightMargin;
        }
        return containerWidth;
    }

    public static ObjectAnimator translationAnimator(View target, float start, float end) {
        // ObjectAnimator drives the translationY property by name, that is setTranslationY,
        // through reflection.
        return ObjectAnimator.ofFloat(target, "translationY", new float[]{start, end});
    }

    // Views that are made invisible rather than shown while the minimal layout is active.
    public static boolean shouldHideInMinimalMode(View view) {
        int id = view.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_media_route_button_placeholder || id == R.id.exo_prev
                || id == R.id.exo_next || id == R.id.exo_rew || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd
                || id == R.id.exo_ffwd_with_amount;
    }

    /**
     * Maps overflow progress from 0 to 1 onto positions: the scroll view moves from one width to
     * the right back to 0, while the time and basic controls fade out. With width 400 and progress
     * 0.25, translationX is 300 and alpha is 0.75; the int cast truncates fractions.
     */
    public final void animateOverflow(float progress) {
        View scrollView = extraControlsScrollView;
        if (scrollView != null) {
            scrollView.setTranslationX((int) ((1.0F - progress) * scrollView.getWidth()));
        }
        View time = timeView;
        if (time != null) {
            time.setAlpha(1.0F - progress);
        }
        View basic = basicControls;
        if (basic != null) {
            basic.setAlpha(1.0F - progress);
        }
    }

    public final boolean isViewShown(View view) {
        return view != null && visibleViews.contains(view);
    }

    public final void schedule(Runnable runnable, long delayMs) {
        // A negative delay schedules nothing; a delay of 0 still posts rather than running inline.
        if (delayMs >= 0L) {
            playerView.postDelayed(runnable, delayMs);
        }
    }

    /**
     * Cancels every pending hide runnable so a new schedule does not stack on an old one.
     */
    public final void removeHideCallbacks() {
        ControlsView view = playerView;
        view.removeCallbacks(delayedHide);
        view.removeCallbacks(fadeOutAction);
        view.removeCallbacks(hideAfterTimeout);
        view.removeCallbacks(quickHide);
    }

    public final void resetHideCallbacks() {
        // While hiding (state 3), existing callbacks are left alone.
        if (visibilityState != 3) {
            removeHideCallbacks();
            int showTimeoutMs = playerView.getShowTimeoutMs();
            // A timeout of 0 or less means no automatic hide, although the callbacks have already
            // been cleared.
            if (showTimeoutMs > 0) {
                if (!autoHide) {
                    schedule(delayedHide, showTimeoutMs);
                    return;
                }
                // Partly hidden controls finish hiding after a fixed 2000 ms. In state 0 with a
                // 5000 ms timeout, hideAfterTimeout runs after 5000 ms instead.
                if (visibilityState == 1) {
                    schedule(quickHide, 2000L);
                    return;
                }
                schedule(hideAfterTimeout, showTimeoutMs);
            }
        }
    }

    public final void setViewShown(View view, boolean show) {
        if (view == null) {
            return;
        }
        // Hidden views become GONE and leave visibleViews.
        if (!show) {
            view.setVisibility(8);
            visibleViews.remove(view);
            return;
        }
        // In minimal mode the listed views stay INVISIBLE but are still recorded as shown.
        if (isMinimal && shouldHideInMinimalMode(view)) {
            view.setVisibility(4);
        } else {
            view.setVisibility(0);
        }
        visibleViews.add(view);
    }

    public final void setState(int state) {
        int previousState = visibilityState;
        visibilityState = state;
        ControlsView view = playerView;
        // Fully hidden makes the owner GONE, and leaving state 2 makes it VISIBLE again; other
        // transitions leave its visibility unchanged.
        if (state == 2) {
            view.setVisibility(8);
        } else if (previousState == 2) {
            view.setVisibility(0);
        }
        // Listeners are told only on an actual change, and each must be a
        // VideoPlayerView.ControllerListener or the cast throws. The CopyOnWriteArrayList lets the
        // list change during the loop.
        if (previousState != state) {
            for (VisibilityListener listener : (CopyOnWriteArrayList<VisibilityListener>) view.visibilityListeners) {
                view.getVisibility();
                ((VideoPlayerView.ControllerListener) listener).this$0.updateControllerState();
            }
        }
    }

    public final void show() {
        // Without auto-hide there is no animation: the state goes straight to 0.
        if (!autoHide) {
            setState(0);
            resetHideCallbacks();
            return;
        }
        switch (visibilityState) {
            case 1:
                partialShowAnimation.start();
                break;
            case 2:
                fullShowAnimation.start();
                break;
            case 3:
                // A hide is in progress, so the request is only recorded; the hide set's end
                // listener then posts hideRunnable.
                hidePending = true;
                break;
            // Already showing: return without touching the hide timers.
            case 4:
                return;
            // State 0 starts no animation but still resets the timers.
            default:
                break;
        }
        resetHideCallbacks();
    }
}
