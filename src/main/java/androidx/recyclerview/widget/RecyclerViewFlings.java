package androidx.recyclerview.widget;

import android.widget.OverScroller;

/** The scroller that runs a RecyclerView's fling (its flinger is package-private). */
public final class RecyclerViewFlings {
    private RecyclerViewFlings() {
    }

    public static OverScroller scroller(RecyclerView view) {
        return view.mViewFlinger.mOverScroller;
    }
}
