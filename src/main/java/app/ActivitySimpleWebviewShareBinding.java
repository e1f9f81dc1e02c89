/*
 * Binds the share-enabled web view screen layout with no bound variables. The static table gives
 * each view id a slot in a 17-entry array that mapBindings fills from the inflated view tree. The
 * private constructor casts those slots and passes them to the superclass. The dirty flag only
 * records whether a rebind is pending, and executeBindings simply clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivitySimpleWebviewShareBinding extends SimpleWebviewBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array built by mapBindings. Slot 0 is not listed; it
     * is read as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 makes hasPendingBindings report true even before the constructor calls
     * invalidateAll. 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.toolbar, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.img_book_mark, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.img_share, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.main_relative_layout, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.refresh_layout_for_webview, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.frame_webview_container, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_webview_container, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linear_webview_container, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.web_view, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_share_dummy, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_news_related_stock_banner, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.frame_news_share_post, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_write_share_post, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.refresh_layout_for_error_view, 15);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.activity_simple_webview_progress_bar, 16);
    }

    public ActivitySimpleWebviewShareBinding(DataBindingComponent dataBindingComponent, View view) {
        // 17 is the slot count: slots 1 through 16 come from the id table and slot 0 is the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySimpleWebviewShareBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at that slot, and the argument order must match the
        // superclass parameters. A mismatch throws ClassCastException during inflation.
        super(dataBindingComponent, view, (ProgressBar) objArr[16], (ConstraintLayout) objArr[0], (MotionLayout) objArr[13], (FrameLayout) objArr[7], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[4], (NewsRelatedStockBannerBinding) objArr[12], (LinearLayout) objArr[14], (LinearLayoutCompat) objArr[9], (ConstraintLayout) objArr[5], (ColoredSwipeRefreshLayout) objArr[15], (ColoredSwipeRefreshLayout) objArr[6], (NestedScrollView) objArr[8], (Toolbar) objArr[1], (AppCompatTextView) objArr[2], (View) objArr[11], (WebView) objArr[10]);
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free
        // afterwards.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(view);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding ever sets.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings to run on a later frame instead of running it immediately.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, executing only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id, so every value is accepted and ignored.
        return true;
    }
}
