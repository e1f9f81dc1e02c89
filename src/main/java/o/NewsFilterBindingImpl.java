/*
 * Binds the news filter layout, which has no variables and no observed fields, so the binding only
 * tracks whether a rebind is pending. mapBindings fills a 4-slot view array using sViewsWithIds.
 * The private constructor then passes slot 0 as the container, and slots 1 to 3 as the title text,
 * filter group and sort text, to the base class.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NewsFilterBindingImpl extends NewsFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.select_filter_group, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_news_sort, 3);
    }

    public NewsFilterBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NewsFilterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayoutCompat) objArr[0], (FilterGroupView) objArr[2], (android.widget.TextView) objArr[3], (AppCompatTextView) objArr[1]);
        // Starts with every bit set, then invalidateAll narrows it to the single bit this binding
        // uses.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing obj.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings then reports false
            // until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
