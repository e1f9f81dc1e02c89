/*
 * Concrete data binding for the stock info row. It maps the inflated view tree into the base
 * class's view fields and copies the StockInfo item's title, message and tag visibility into three
 * views. Its state is a dirty-flag bitmask guarded by the instance lock. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each then calls requestRebind. executeBindings takes and clears
 * the flags and rewrites the views when either bit was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

import org.apmem.tools.layouts.FlowLayout;

public final class SearchStockInfoBinding extends SearchStockInfoBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 4 to 12 of the bindings array are views found only by id. Slots 0 to 3 hold the
        // root and the views whose tags the constructor clears, and they are not keyed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.company, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.card_thumbnail, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.thumbnail, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_thumb_border, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.live, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tag_1, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tag_2, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tag_3, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tag_4, 12);
    }

    public SearchStockInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, one slot per tracked view.
        this(bindingComponent, root, SearchStockInfoBindingBase.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SearchStockInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (FlowLayout) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[1]
        );
        this.change.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagLayout.setTag(null);
        this.textHeader.setTag(null);
        // Stores this binding as the root's tag so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes all three views even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the initial -1 and any pending 0x1. Nothing
                // is lost, because the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the binding variable id of the item
        if (56 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setItem((SearchResultItem.StockInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchResultItem.StockInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified and a rebind is requested, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setItem arriving during this pass
        // sets its bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultItem.StockInfo item = mItem;
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetMessage = null;
        int itemGetTagVisibility = 0;

        // 0x3 covers the item bit and the invalidate bit. With a null item the values keep their
        // defaults: both texts become null and the visibility is 0, which is View.VISIBLE, so the
        // tag layout is shown.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemGetTitle = item.title;
                    // read item.message
                    itemGetMessage = item.message;
                    // read item.tagVisibility
                    itemGetTagVisibility = item.tagVisibility;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.change, itemGetTitle);
            this.tagLayout.setVisibility(itemGetTagVisibility);
            TextViewBindingAdapter.setText(this.textHeader, itemGetMessage);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
