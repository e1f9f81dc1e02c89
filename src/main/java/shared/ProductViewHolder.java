/*
 * Data-binding class for a search result row. It copies the name, price, change, ratio and code
 * strings of a SearchResultItem.Item into five text views. setItem stores the item, sets dirty bit
 * 0x1, notifies property 56 and requests a rebind. executeBindings reads and clears the flags
 * under the lock and writes all five texts when bit 0x1 or 0x2 is set. invalidateAll sets 0x2, and
 * hasPendingBindings reports any nonzero flag.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class ProductViewHolder extends SearchResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 6 to 14 of the mapBindings array. Slot 0 is the root, and slots 1
     * to 5 are the tagged text views.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        ProductViewHolder.sViewsWithIds.put(R.id.space_1, 6);
        ProductViewHolder.sViewsWithIds.put(R.id.space_2, 7);
        ProductViewHolder.sViewsWithIds.put(R.id.management, 8);
        ProductViewHolder.sViewsWithIds.put(R.id.delay, 9);
        ProductViewHolder.sViewsWithIds.put(R.id.favorite, 10);
        ProductViewHolder.sViewsWithIds.put(R.id.change, 11);
        ProductViewHolder.sViewsWithIds.put(R.id.empty, 12);
        ProductViewHolder.sViewsWithIds.put(R.id.divider_2, 13);
        ProductViewHolder.sViewsWithIds.put(R.id.divider_3, 14);
    }
    
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    
    public ProductViewHolder(final DataBindingComponent dataBindingComponent, final View view) {
        // 15 slots: the root, five tagged text views and nine id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, ProductViewHolder.sIncludes, ProductViewHolder.sViewsWithIds));
    }
    
    private ProductViewHolder(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ImageView)array[11], (TextView)array[4], (TextView)array[5], (TextView)array[9], (Space)array[13], (Space)array[14], (TextView)array[12], (AppCompatImageView)array[10], (TextView)array[1], (ImageView)array[8], (TextView)array[2], (Space)array[6], (Space)array[7], (TextView)array[3]);
        // Overwritten straight away by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Clearing the tags on the tagged views and the root removes the markers that mapBindings
        // used to find them.
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.changeView.setTag(null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.ratioView.setTag(null);
        this.codeView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Flags are taken and zeroed in one locked step, so an item set during the writes
            // below raises a new bit and triggers another pass rather than being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchResultItem.Item mItem = this.mItem;
        // Either bit triggers the writes. For example, invalidateAll leaves 2, and 2 & 3 = 2, so
        // all five texts are written even if no item was ever set.
        final long n = mDirtyFlags & 0x3L;
        String code = null;
        String price = null;
        String change = null;
        String ratio = null;
        String name = null;
        // A null item leaves every string null, and they are still written, which clears the row's
        // previous text.
        if (n != 0L && mItem != null) {
            code = mItem.code;
            price = mItem.price;
            change = mItem.change;
            name = mItem.name;
            ratio = mItem.ratio;
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.changeView, change);
            TextViewBindingAdapter.setText(this.ratioView, ratio);
            TextViewBindingAdapter.setText(this.codeView, code);
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so field changes never make this binding dirty.
        return false;
    }
    
    @Override
    public final void setItem(final SearchResultItem.Item mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only id 56, the one that setItem notifies, is handled; any other id returns false.
        if (56 == n) {
            this.setItem((SearchResultItem.Item)o);
            return true;
        }
        return false;
    }
}
