/*
 * Generated data binding that copies a SearchResultItem.Head into five text views, plus the extra
 * view's visibility, under a LinearLayout root. setHead, or setVariable with id 56, stores the
 * head, sets dirty bit 1 and requests a rebind, while invalidateAll sets dirty bit 2.
 * executeBindings later takes and clears the dirty bits under the instance lock and pushes the
 * head's values to the views. The sixth text view is only looked up and is never bound here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class SearchResultHeadBindingImpl extends SearchResultHeadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;
    private long mDirtyFlags;
    private final LinearLayout mRootView;

    static {
        sViewIds = new SparseIntArray();
        // title_dividend is found by its view id and placed in slot 6 of the mapped views array.
        sViewIds.put(com.torlavia.stockplus.R.id.title_dividend, 6);
    }

    public SearchResultHeadBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the layout's views into an array of 7 slots, with slot 0 as the
        // root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewIds));
    }

    private SearchResultHeadBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[6]);
        // -1 marks every bit dirty. invalidateAll below then sets the flags to 2, and since 2 & 3
        // is nonzero, the first pass binds all views.
        this.mDirtyFlags = -1L;
        this.mRootView = (LinearLayout) objArr[0];
        this.mRootView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.detailView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int extraVisibility;
        String description;
        String detail;
        String extra;
        String title;
        String subtitle;
        // The flags are read and cleared under the lock. A setHead that races with this pass sets
        // a fresh bit that triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchResultItem.Head head = this.head;
        // Mask 3 covers bit 1 (head changed) and bit 2 (invalidate all). Example: after only
        // setHead, the flags are 1 and 1 & 3 = 1, so the values are read; if head is null, the
        // texts become null and visibility becomes 0, which is View.VISIBLE.
        if ((dirtyFlags & 3) == 0 || head == null) {
            extraVisibility = 0;
            description = null;
            detail = null;
            extra = null;
            title = null;
            subtitle = null;
        } else {
            extraVisibility = head.extraVisibility;
            description = head.description;
            extra = head.extra;
            title = head.title;
            subtitle = head.subtitle;
            detail = head.detail;
        }
        // If neither bit is set, the views keep what they already show.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.extraView, extra);
            this.extraView.setVisibility(extraVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing replaces any pending bits, but because 2 falls inside
            // mask 3, the next pass still rebinds everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because this binding registers no observable fields whose changes it needs
        // to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 56 (head) is accepted; any other id returns false, so the caller knows
        // the variable was not set here.
        if (56 != i) {
            return false;
        }
        setHead((SearchResultItem.Head) obj);
        return true;
    }

    @Override // o.SearchResultHeadBinding
    public final void setHead(SearchResultItem.Head head) {
        this.head = head;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners for id 56 are notified first, and then the rebind is scheduled;
        // executeBindings runs later, not inside this call.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
}
