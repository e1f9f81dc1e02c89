/*
 * Binds one news keyword chip. It shows the keyword's text with a leading '#', marks the chip
 * selected to match the keyword, and forwards taps to a listener. Setters set dirty bits and
 * request a rebind, and executeBindings consumes the bits and updates only what they cover.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import realtime.ChartAnalysisNewsAdapter;

public final class ItemChartAnalysisNewsKeywordBinding extends KeywordItemBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mCallback;

    /**
     * Bit 1 is the listener, bit 2 the keyword, and bit 4 a full invalidation from invalidateAll.
     */
    private long mDirtyFlags;

    private final android.widget.TextView keywordText;

    public ItemChartAnalysisNewsKeywordBinding(DataBindingComponent dataBindingComponent, View view) {
        // Only one view is mapped: the root text view at slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemChartAnalysisNewsKeywordBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        this.keywordText = (android.widget.TextView) objArr[0];
        this.keywordText.setTag(null);
        setRootTag(view);
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
    public final boolean setVariable(int i, Object obj) {
        // Id 37 sets the listener and id 56 the keyword. Other ids return false.
        if (37 == i) {
            setStockItem((ChartAnalysisNewsAdapter.Listener) obj);
        } else if (56 != i) {
            return false;
        } else {
            setKeyword((ChartAnalysisNewsListItem.KeywordHeader.Keyword) obj);
        }
        return true;
    }

    @Override // o.KeywordItemBinding
    public final void setStockItem(ChartAnalysisNewsAdapter.Listener listener) {
        this.stockItem = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // o.KeywordItemBinding
    public final void setKeyword(ChartAnalysisNewsListItem.KeywordHeader.Keyword keyword) {
        this.keyword = keyword;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        boolean z;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChartAnalysisNewsAdapter.Listener listener = this.stockItem;
        ChartAnalysisNewsListItem.KeywordHeader.Keyword keyword = this.keyword;
        // When only the listener bit (1) is set, j2 stays 0, because the listener affects clicks
        // and not what the chip shows.
        long j2 = j & 6;
        // With a null keyword the chip is cleared to no text and left unselected.
        if (j2 == 0 || keyword == null) {
            str = null;
            z = false;
        } else {
            String str3 = keyword.getText();
            // Example: the keyword text "rates" becomes "#rates".
            str = new StringBuilder("#").append(str3).toString();
            z = keyword.isSelected();
        }
        // The click listener is attached only on a full invalidation, before the selection and
        // text are bound.
        if ((4 & j) != 0) {
            this.keywordText.setOnClickListener(this.mCallback);
        }
        if (j2 != 0) {
            ViewBindingAdapters.bindSelected(this.keywordText, z);
            TextViewBindingAdapter.setText(this.keywordText, str);
        }
    }

    @Override // o.PositionClickListener.Callback
    public final void onItemClick(int i, View view) {
        ChartAnalysisNewsAdapter.Listener listener = this.stockItem;
        ChartAnalysisNewsListItem.KeywordHeader.Keyword keyword = this.keyword;
        // The keyword is read at tap time and passed along even if it is null. A null listener
        // drops the tap.
        if (listener != null) {
            listener.onKeywordClick(keyword);
        }
    }
}
