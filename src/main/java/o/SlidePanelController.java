/*
 * Animates a panel view that slides in from the top over a RecyclerView and slides back out, and
 * shifts the list's padding so its content stays clear of the panel. show starts a delayed Slide
 * transition and makes the panel visible. hide runs two animators together that lower the list's
 * top padding and the panel's top margin by the panel height, then restores the margin and sets
 * the panel to GONE. A four-value state, written only by the transition and animator listeners,
 * stops an animation from being started again while it runs. If show is called during an exit, the
 * exit is ended first; if hide is called while the panel is entering, it waits until the enter
 * transition ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import java.util.concurrent.atomic.AtomicReference;
import com.torlavia.stockplus.R;

public final class SlidePanelController {
    private final View panelView;
    public final TextView titleView;
    public final Button actionButton;

    /**
     * Clicks on the action button are passed here; while it is null, clicks do nothing.
     */
    public View.OnClickListener clickListener;

    private final ViewGroup container;
    /**
     * Starts as DISCONNECTED and is held in an AtomicReference, so it can be read or replaced from
     * other threads.
     */
    public final AtomicReference<ConnectionState> connectionState;

    final TransitionSet transitionSet;
    private final AnimatorSet animatorSet;
    private final RecyclerView recyclerView;
    private final ValueAnimator scrollAnimator;
    private final ValueAnimator marginAnimator;

    enum State {ENTERING, ENTERED, EXITING, EXITED}

    /**
     * Starts as EXITED, so the first show call runs the enter transition.
     */
    State state = State.EXITED;


    SlidePanelController(ViewGroup container, RecyclerView recyclerView, PanelEvents panelEvents, View panelView) {
        this.container = container;
        this.panelView = panelView;
        this.recyclerView = recyclerView;
        connectionState = new AtomicReference<>(ConnectionState.DISCONNECTED);
        titleView = this.panelView.findViewById(R.id.title);
        actionButton = this.panelView.findViewById(R.id.action);
        // The listener reads clickListener at click time, so that field can be set or replaced
        // after construction.
        this.panelView.findViewById(R.id.action).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });

        // Ordering 0 plays the child transitions together; the only child is a Slide from the top
        // with deceleration.
        transitionSet = new TransitionSet()
                .setOrdering(0)
                .addTransition(new Slide(Gravity.TOP))
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(AnimationTimings.DURATION)
                .addListener(new TransitionListenerAdapter() {
                    // Captured when the set is built, before onTransitionEnd raises the top
                    // padding, so the bottom-padding formula keeps using the list's starting top
                    // padding.
                    final int initialPaddingTop = recyclerView.getPaddingTop();

                    @Override
                    public final void onTransitionEnd(Transition transition) {
                        // Top padding grows by the panel height, so the first item sits below the
                        // panel. Bottom padding is the larger of the panelEvents height and the
                        // space that short content leaves free. Example: height 1000, scroll range
                        // 600, initial top padding 0 and panelEvents height 150 give max(150, 400)
                        // = 400.
                        recyclerView.setPadding(recyclerView.getPaddingLeft(),
                                recyclerView.getPaddingTop() + SlidePanelController.this.panelView.getHeight(),
                                recyclerView.getPaddingRight(),
                                Math.max(panelEvents.getHeight(),
                                        recyclerView.getHeight() - recyclerView.computeVerticalScrollRange() -
                                                initialPaddingTop));
                        SlidePanelController.this.state = SlidePanelController.State.ENTERED;
                    }

                    @Override
                    public final void onTransitionStart(Transition transition) {
                        SlidePanelController.this.state = SlidePanelController.State.ENTERING;
                    }
                });

        final int[] topMargins = new int[2];
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.panelView.getLayoutParams();
        animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[2];
        int[] paddingTops = new int[2];
        paddingTops[0] = recyclerView.getPaddingTop();
        // The exit animation pulls the top padding up by the panel height. The values are read
        // again in hide, once the panel has been laid out.
        paddingTops[1] = recyclerView.getPaddingTop() - this.panelView.getHeight();
        ValueAnimator scrollAnimator = ValueAnimator.ofInt(paddingTops);
        scrollAnimator.addUpdateListener(new PaddingUpdateListener(recyclerView, scrollAnimator));
        scrollAnimator.setDuration(AnimationTimings.DURATION);
        animators[0] = scrollAnimator;
        this.scrollAnimator = scrollAnimator;
        topMargins[0] = params.topMargin;
        topMargins[1] = params.topMargin - this.panelView.getHeight();
        ValueAnimator marginAnimator = ValueAnimator.ofInt(topMargins);
        marginAnimator.addUpdateListener(new MarginUpdateListener(
                (ViewGroup.MarginLayoutParams) this.panelView.getLayoutParams(), this.panelView));
        marginAnimator.setDuration(AnimationTimings.DURATION);
        animators[1] = marginAnimator;
        this.marginAnimator = marginAnimator;
        // Padding and margin run in step, so the list moves up at the same pace as the panel
        // leaves.
        animatorSet.playTogether(animators);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // Both values are captured at construction. The end listener restores them after each
            // exit, so repeated show and hide cycles do not add up.
            private final int originalTopMargin = params.topMargin;
            private final int originalPaddingBottom = recyclerView.getPaddingBottom();

            @Override
            public final void onAnimationEnd(Animator animation) {
                // The margin is reset only after the panel has moved off screen; GONE on the next
                // line keeps the reset from showing.
                params.topMargin = originalTopMargin;
                SlidePanelController.this.panelView.setLayoutParams(params);
                SlidePanelController.this.panelView.setVisibility(View.GONE);
                // Replaces the bottom padding set when the panel entered with the original bottom
                // padding plus the panelEvents height.
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                        recyclerView.getPaddingRight(),
                        originalPaddingBottom + panelEvents.getHeight());
                SlidePanelController.this.state = SlidePanelController.State.EXITED;
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                SlidePanelController.this.state = SlidePanelController.State.EXITING;
            }
        });
    }

    public final void show() {
        switch (state) {
            case ENTERING:
            case ENTERED:
                return;
            case EXITING:
                // end() fires onAnimationEnd at once, which resets the margin and sets EXITED. The
                // case then falls through and starts the enter transition from a clean layout.
                animatorSet.end();
            case EXITED:
            default:
                // beginDelayedTransition records the current scene, so the visibility change that
                // follows is what the Slide animates.
                TransitionManager.beginDelayedTransition(container, transitionSet);
                panelView.setVisibility(View.VISIBLE);
                return;
        }
    }

    public final void hide() {
        switch (state) {
            case ENTERING:
                // Hide once the enter transition has finished.
                transitionSet.
                        addListener(new TransitionListenerAdapter() {
                            @Override
                            public final void onTransitionEnd(Transition transition) {
                                SlidePanelController.this.hide();
                                transitionSet.removeListener(this);
                            }
                        });
                return;
            case EXITED:
            case EXITING:
                return;
            case ENTERED:
            default:
                int height = panelView.getHeight();
                // Start and end values are read again here because the panel now has a real
                // height. Example: top padding 180 and panel height 120 animate the padding from
                // 180 to 60.
                scrollAnimator.setIntValues(recyclerView.getPaddingTop(), recyclerView.getPaddingTop() - height);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) panelView.getLayoutParams();
                marginAnimator.setIntValues(params.topMargin, params.topMargin - height);
                // onAnimationStart sets EXITING, so later hide calls return at once and a show
                // call ends this exit early.
                animatorSet.start();
        }
    }
}
