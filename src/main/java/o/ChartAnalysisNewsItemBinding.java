/*
 * Binds one keyword header entry of the chart analysis news list to its row layout. setNewsItem
 * stores the item, sets a dirty bit under the instance lock and requests a rebind. executeBindings
 * later takes and clears those bits under the same lock, then writes the item's visibility to
 * container and its title to rightText. invalidateAll marks everything dirty so the first pass
 * applies values even before any item is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import realtime.ChartAnalysisNewsAdapter;

public final class ChartAnalysisNewsItemBinding extends ChartAnalysisNewsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists the views that have ids but no bound expressions, so that mapBindings stores them at
     * slots 3 and 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mConstraintRoot;

    /**
     * Starts with every bit set so that hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.label_7_2, 3);
        sViewsWithIds.put(R.id.keyword_layout, 4);
    }

    public ChartAnalysisNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are needed: the root at 0, two views from the layout at 1 and 2, and the two
        // id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChartAnalysisNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (HorizontalScrollView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.container.setTag(null);
        this.rightText.setTag(null);
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all bit, and executeBindings tests the mask 6 (bits 2 and
            // 4), so this alone forces container and rightText to be rewritten.
            this.mDirtyFlags = 4;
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
    public final boolean setVariable(int variableId, Object variable) {
        // 37 and 56 are the generated ids for listener and item; any other id is reported unhandled
        // with false.
        if (37 == variableId) {
            // The listener is stored without setting a dirty bit or requesting a rebind, so changing it
            // alone redraws nothing.
            this.listener = (ChartAnalysisNewsAdapter.Listener) variable;
        } else if (56 != variableId) {
            return false;
        } else {
            setNewsItem((ChartAnalysisNewsListItem.KeywordHeader) variable);
        }
        return true;
    }

    @Override
    public final void setListener(ChartAnalysisNewsAdapter.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void setNewsItem(ChartAnalysisNewsListItem.KeywordHeader Item) {
        this.newsItem = Item;
        synchronized (this) {
            // Bit 2 records that the item changed; together with the rebind request it causes the
            // next executeBindings to reapply visibility and title.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int j;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter that runs during the
            // binding pass sets fresh bits and triggers another pass.
            this.mDirtyFlags = 0;
        }
        ChartAnalysisNewsListItem.KeywordHeader item = this.newsItem;
        // Example: right after construction the flags are 4, and 4 & 6 is nonzero, but the item is
        // null, so visibility 0 and text null are applied.
        if ((dirtyFlags & 6) == 0 || item == null) {
            j = 0;
            str = null;
        } else {
            j = item.getVisibility();
            str = item.getTitle();
        }
        if ((dirtyFlags & 6) != 0) {
            this.container.setVisibility(j);
            TextViewBindingAdapter.setText(this.rightText, str);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding, so there is never a field change to
        // handle.
        return false;
    }
}
