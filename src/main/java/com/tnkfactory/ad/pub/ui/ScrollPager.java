/*
 * Paged scroller: a ScrollView or HorizontalScrollView holding a LinearLayout whose children are
 * the pages. It snaps to a page after each touch release and can auto-advance on a timer. Page n
 * sits at scroll offset n*(pageSize+pageMargin). scrollToPage animates there with a Scroller
 * driven by scrollRunnable, which reposts itself until the scroller finishes. Touch handling,
 * auto-slide and scrollToPage callers share currentPage and keep an optional PageIndicator in
 * step. Orientation is fixed at construction and decides which scroll view exists; the other stays
 * null.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

public class ScrollPager extends RelativeLayout {

    /**
     * Parent of the pages; each child counts as one page. Snapping lands on a child only if
     * children are spaced pageSize plus pageMargin apart.
     */
    public LinearLayout pageContainer;
    public Scroller scroller;
    public Runnable scrollRunnable;
    /**
     * LinearLayout.HORIZONTAL (0) or VERTICAL (1). It decides which scroll view and which touch
     * coordinate are used.
     */
    public int orientation = 0;
    public HorizontalScrollView horizontalScroll = null;
    public ScrollView verticalScroll = null;
    /**
     * Touch coordinates along the scroll axis from the last down and move events; both are -1
     * after stopScroll.
     */
    public float touchStart = -1.0f;
    public float touchLast = -1.0f;
    public int currentPage = 0;
    /**
     * The page stride is pageSize + pageMargin, which is 850 with these defaults. pageLength only
     * shapes the scroll duration in scrollToPage.
     */
    public int pageMargin = 50;
    public int pageSize = 800;
    public int pageLength = 1100;
    /**
     * Auto-slide starts on attach only when autoSlideDelay is above 0, then repeats every
     * autoSlideInterval ms.
     */
    public long autoSlideDelay = 0L;
    public long autoSlideInterval = 2000L;
    public Runnable autoSlideRunnable = null;

    /**
     * Touch listener body for the inner scroll view. It returns true only on ACTION_UP, so the
     * scroll view still drags the content during the gesture and the release snaps to a page
     * instead of flinging.
     */
    public static boolean handleTouch(ScrollPager adPager, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A touch stops the auto-slide; nothing in this method restarts it.
                if (adPager.autoSlideRunnable != null) {
                    adPager.removeCallbacks(adPager.autoSlideRunnable);
                }

                // Aborts any running snap so the finger controls the position.
                adPager.stopScroll();

                float touch = 0;
                if (adPager.orientation == LinearLayout.VERTICAL) {
                    touch = event.getY();
                } else {
                    touch = event.getX();
                }

                adPager.touchStart = touch;
                adPager.touchLast = touch;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (adPager.orientation == LinearLayout.VERTICAL) {
                    adPager.touchLast = event.getY();
                } else {
                    adPager.touchLast = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP: {
                float start = adPager.touchStart;
                float last = adPager.touchLast;
                float current = adPager.getCurrentScrollPosition();

                // 터치 이동 방향에 따라 이동할 페이지 계산
                float page;
                // start above last means the finger moved toward lower coordinates, which counts
                // as forward. With stride 850 and scroll 900, forward gives (900+800)/850 = 2.
                // Backward gives (900-800)/850 + 1 = 1.12, truncated to 1. A tap takes the
                // backward formula.
                if ((start - last) > 0) {
                    page = (current + adPager.pageSize) / (adPager.pageSize + adPager.pageMargin);
                } else {
                    page = (current - adPager.pageSize) / (adPager.pageSize + adPager.pageMargin) + 1;
                }

                // 페이지 스크롤
                adPager.currentPage = (int) page;
                // scrollToPage clamps the target to 0..pageCount-1.
                adPager.scrollToPage(adPager.currentPage);

                // 페이지 인디케이터 업데이트
                if (adPager.indicator != null) {
                    adPager.indicator.selectedIndex = adPager.currentPage;
                    adPager.indicator.invalidate();
                }

                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel aborts the snap and resets the touch markers without choosing a page.
                adPager.stopScroll();
                break;
            }
        }

        return false;
    }

    /**
     * Layout params must already be set, since pageLength is read from their height or width along
     * the scroll axis.
     */
    public void setPageMargin(int margin) {
        this.pageMargin = margin;

        if (this.orientation == LinearLayout.VERTICAL) {
            this.pageLength = getLayoutParams().height;
        } else {
            this.pageLength = getLayoutParams().width;
        }

    }

    /**
     * The indicator's count is taken from the pages present now, so add pages first. It is added
     * as a child above the scroll view.
     */
    public void setPageIndicator(PageIndicator indicator) {
        if (this.indicator != null) {
            ScrollPager.this.removeView(this.indicator);
        }

        this.indicator = indicator;
        if (this.indicator != null) {
            this.indicator.setCount(getPageCount());
            ScrollPager.this.addView(this.indicator);
        }
    }

    public RoundOutlineProvider clipProvider = null;
    public PageIndicator indicator = null;

    public void setPageClipRound(int radius) {
        this.clipProvider = new RoundOutlineProvider(radius);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops auto-slide while detached. onAttachedToWindow creates and posts a fresh runnable
        // on the next attach.
        if (this.autoSlideRunnable != null) {
            removeCallbacks(this.autoSlideRunnable);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The runnable advances one page and wraps around: with 3 pages, page 2 goes to 0. It
        // reposts itself every autoSlideInterval until removed.
        if (this.autoSlideDelay > 0) {
            this.autoSlideRunnable = new Runnable() {
                @Override
                public void run() {
                    // With no pages it resets to 0, which avoids a modulo by zero.
                    if (getPageCount() == 0) {
                        currentPage = 0;
                    } else {
                        currentPage = (currentPage + 1) % getPageCount();
                    }

                    scrollToPage(currentPage);

                    if (indicator != null) {
                        indicator.selectedIndex = currentPage;
                        indicator.invalidate();
                    }

                    postDelayed(this, autoSlideInterval);
                }
            };

            postDelayed(this.autoSlideRunnable, this.autoSlideDelay);
        }
    }

    public int getPageCount() {
        if (this.pageContainer == null) {
            return 0;
        }
        return this.pageContainer.getChildCount();
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    /**
     * Any orientation other than LinearLayout.VERTICAL builds the horizontal pager.
     */
    public ScrollPager(Context context, int orientation, int gravity) {
        super(context);
        if (orientation == LinearLayout.VERTICAL) {
            initVertical(context, gravity);
        } else {
            initHorizontal(context, gravity);
        }
    }

    /**
     * Builds the vertical pager: a full-size ScrollView with hidden scrollbars, holding a
     * wrap-content column of pages. gravity 2 aligns the column right, 1 aligns it left, and other
     * values center it horizontally.
     */
    public final void initVertical(Context context, int gravity) {
        this.orientation = LinearLayout.VERTICAL;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.verticalScroll = new ScrollView(context);
        this.verticalScroll.setLayoutParams(params);
        this.verticalScroll.setVerticalScrollBarEnabled(false);
        this.verticalScroll.setHorizontalScrollBarEnabled(false);


        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (gravity) {
            case 2: {
                contentParams.gravity = Gravity.RIGHT | Gravity.TOP;
                break;
            }
            case 1: {
                contentParams.gravity = Gravity.LEFT | Gravity.TOP;
                break;
            }
            default: {
                contentParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
            }
        }


        this.pageContainer = new LinearLayout(context);
        this.pageContainer.setLayoutParams(contentParams);
        this.pageContainer.setOrientation(LinearLayout.VERTICAL);

        this.verticalScroll.addView(this.pageContainer);
        ScrollPager.this.addView(this.verticalScroll);

        // A decelerate factor of 2 eases out strongly. The Scroller only computes positions;
        // scrollRunnable applies them.
        this.scroller = new Scroller(this.verticalScroll.getContext(), new DecelerateInterpolator(2.0f));

        // Runs once per post: applies the scroller position to the ScrollView and reposts until
        // the animation finishes.
        this.scrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (ScrollPager.this.scroller.computeScrollOffset()) {
                    ScrollPager.this.verticalScroll.scrollTo(ScrollPager.this.scroller.getCurrX(), ScrollPager.this.scroller.getCurrY());
                }

                if (!ScrollPager.this.scroller.isFinished()) {
                    ScrollPager.this.post(this);
                }
            }
        };

        // Routes every touch on the scroll view through handleTouch.
        this.verticalScroll.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v == ScrollPager.this.verticalScroll) {
                    return ScrollPager.handleTouch(ScrollPager.this, event);
                }
                return false;
            }
        });
    }

    /**
     * Horizontal mirror of initVertical: a HorizontalScrollView with a row of pages, always
     * aligned from the left. gravity 2 aligns the row to the bottom, 1 to the top, and other
     * values center it vertically.
     */
    public final void initHorizontal(Context context, int gravity) {
        this.orientation = LinearLayout.HORIZONTAL;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.horizontalScroll = new HorizontalScrollView(context);
        this.horizontalScroll.setLayoutParams(params);
        this.horizontalScroll.setVerticalScrollBarEnabled(false);
        this.horizontalScroll.setHorizontalScrollBarEnabled(false);


        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (gravity) {
            case 2: {
                contentParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            }

            case 1: {
                contentParams.gravity = Gravity.TOP | Gravity.LEFT;
                break;
            }

            default: {
                contentParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            }
        }

        this.pageContainer = new LinearLayout(context);
        this.pageContainer.setLayoutParams(contentParams);
        this.pageContainer.setOrientation(LinearLayout.HORIZONTAL);

        this.horizontalScroll.addView(this.pageContainer);
        ScrollPager.this.addView(this.horizontalScroll);

        this.scroller = new Scroller(this.horizontalScroll.getContext(), new DecelerateInterpolator(2.0f));

        this.scrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (ScrollPager.this.scroller.computeScrollOffset()) {
                    ScrollPager.this.horizontalScroll.scrollTo(ScrollPager.this.scroller.getCurrX(), ScrollPager.this.scroller.getCurrY());
                }

                if (!ScrollPager.this.scroller.isFinished()) {
                    ScrollPager.this.post(this);
                }
            }
        };

        this.horizontalScroll.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v == ScrollPager.this.horizontalScroll) {
                    return ScrollPager.handleTouch(ScrollPager.this, event);
                }
                return false;
            }
        });

    }

    /**
     * Returns without scrolling when there are no pages. The duration is
     * distance/(pageLength+distance)*1000 ms, always under one second. With pageLength 1100, an
     * 850 px jump takes about 435 ms, and no movement takes 0.
     */
    public final void scrollToPage(int page) {
        int pageCount = getPageCount();

        if (pageCount == 0) {
            return;
        }

        if (page < 0) {
            page = 0;
        } else if (page >= getPageCount()) {
            page = getPageCount() - 1;
        }

        int currentPosition = getCurrentScrollPosition();
        int targetPosition = (this.pageSize + this.pageMargin) * page;
        int deltaPosition = targetPosition - currentPosition;

        float distance = Math.abs(deltaPosition);
        float f = (distance / (this.pageLength + distance) * 1000.0f);

        // Only the scroll axis gets a start and a delta; the other axis stays 0.
        this.scroller.startScroll(
                (this.orientation == LinearLayout.VERTICAL ? 0 : getCurrentScrollPosition()),
                (this.orientation == LinearLayout.VERTICAL ? getCurrentScrollPosition() : 0),
                (this.orientation == LinearLayout.VERTICAL ? 0 : deltaPosition),
                (this.orientation == LinearLayout.VERTICAL ? deltaPosition : 0),
                (int) f);

        // Starts the frame loop that moves the scroll view.
        post(this.scrollRunnable);
    }

    /**
     * Current offset along the scroll axis, in pixels.
     */
    private int getCurrentScrollPosition() {
        if (this.orientation == LinearLayout.VERTICAL) {
            return this.verticalScroll.getScrollY();
        }
        return this.horizontalScroll.getScrollX();
    }

    /**
     * Aborts and unschedules only a running animation; the touch markers reset to -1 either way.
     */
    public final void stopScroll() {
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
            removeCallbacks(this.scrollRunnable);
        }

        this.touchStart = -1;
        this.touchLast = -1;
    }

}
