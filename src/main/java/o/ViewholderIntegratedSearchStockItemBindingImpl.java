package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Binds one stock row of the integrated search results from a SearchResultItem.Stock.
 */
public final class ViewholderIntegratedSearchStockItemBindingImpl extends ViewholderIntegratedSearchStockItemBinding  {

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    
    public ViewholderIntegratedSearchStockItemBindingImpl(DataBindingComponent component, View view) {
        // Maps 11 views, indices 0 to 10. Index 0 is the root, 1 to 5 are bound text views, and 6
        // to 10 come from SPARSE_INDEXES.
        this(component, view, mapBindings(component, view, 11, INCLUDES, SPARSE_INDEXES));
    }

    private ViewholderIntegratedSearchStockItemBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Each array index must match the position the layout and SPARSE_INDEXES assign, or the
        // casts fail.
        super(component, view, (ImageView) objArr[8], (AppCompatTextView) objArr[4], (android.widget.TextView) objArr[5], (android.widget.TextView) objArr[7], (AppCompatImageView) objArr[10], (android.widget.TextView) objArr[2], (ImageView) objArr[6], (android.widget.TextView) objArr[1], (android.widget.TextView) objArr[9], (android.widget.TextView) objArr[3]);
        // Clearing the binding tags marks these views as already mapped.
        timeText.setTag(null);
        nameText.setTag(null);
        commentText.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        codeText.setTag(null);
        labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. Bit 0x1 is set by setItem.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        // 56 is the id of the item variable. Any other id returns false, so the caller knows it
        // was not handled.
        if (56 == variableId) {
            setItem((SearchResultItem.Stock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SearchResultItem.Stock item) {
        this.item = item;
        synchronized (this) {
            // Bits are ORed so a pending full invalidation is kept.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 56, the item, before scheduling the rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = null;
        String name = null;
        String latestComment = null;
        String formattedLastUpdatedTime = null;
        String code = null;
        SearchResultItem.Stock item = this.item;

        // Mask 3 covers both the item bit (1) and the full-invalidation bit (2). Either one
        // rebinds all five texts.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            // With a null item, all texts are set to null, which clears the row.
            if (item != null) {
                label = item.label;
                name = item.name;
                latestComment = item.latestComment;
                formattedLastUpdatedTime = item.formattedLastUpdatedTime;
                code = item.code;
            }
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.timeText, formattedLastUpdatedTime);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.commentText, latestComment);
            TextViewBindingAdapter.setText(this.codeText, code);
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ids with no binding expressions, placed at indices 6 to 10. For example, favorite is at
     * index 10, which the constructor casts to AppCompatImageView.
     */
    private static final SparseIntArray SPARSE_INDEXES;
    static {
        SPARSE_INDEXES = new SparseIntArray();
        SPARSE_INDEXES.put(com.torlavia.stockplus.R.id.management, 6);
        SPARSE_INDEXES.put(com.torlavia.stockplus.R.id.delay, 7);
        SPARSE_INDEXES.put(com.torlavia.stockplus.R.id.change, 8);
        SPARSE_INDEXES.put(com.torlavia.stockplus.R.id.text_unlist_unknown, 9);
        SPARSE_INDEXES.put(com.torlavia.stockplus.R.id.favorite, 10);
    }
}
