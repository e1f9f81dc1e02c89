/*
 * A data-binding implementation for a favorite-asset list row. It copies an asset view model's
 * checked state, texts and rate visibility into the row's views, and sends row clicks to an item
 * handler. Setting either variable sets a dirty bit and requests a rebind. executeBindings then
 * takes a snapshot of the bits, clears them under the lock and refreshes only what they name. Bit
 * 1 is the handler, bit 2 the view model and bit 4 the click-listener setup. The listener made in
 * the constructor calls back into onItemClick with id 1.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FavoriteAssetItemBindingImpl extends AssetItemBinding implements BindingClickListener.OnItemClickListener {

    /**
     * The row includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound values to slots 8 to 10 of the bindings array, so
     * mapBindings still finds them and hands them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * A bit mask of pending work. The constructor's invalidateAll replaces this all-ones start
     * with 4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 4 instead of ORing it in. After the call, only the listener step plus
            // any view-model refresh that mask 6 also covers is pending.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a variable or an invalidation, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37 and 83 are the handler and the view model. Any other id returns false, so the
        // caller knows the variable is not part of this layout.
        if (37 == variableId) {
            this.handler = (AssetItemHandler) variable;
            synchronized(this) {
                // No branch in executeBindings reacts to bit 1 alone. The handler is read from its
                // field at click time instead.
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (83 == variableId) {
            this.viewModel = (AssetItemViewModel) variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by another thread while binding runs
        // start a fresh pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String codeText = null;
        java.lang.String nameText = null;
        boolean checked = false;
        java.lang.String volumeText = null;
        java.lang.String dateText = null;
        java.lang.String rateText = null;
        AssetItemHandler item = this.handler;
        java.lang.String priceText = null;
        int visibility = 0;
        AssetItemViewModel viewmodel = this.viewModel;

        // Mask 6 covers bits 2 and 4, so the view model is also read on the first pass after
        // invalidateAll. With a null view model the defaults are written: unchecked, null texts
        // and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 6L) != 0) {
                if (viewmodel != null) {
                    // read viewModel.checked
                    checked = viewmodel.checked;
                    // read viewModel.code
                    codeText = viewmodel.code;
                    // read viewModel.date
                    dateText = viewmodel.date;
                    // read viewModel.rateVisibility
                    visibility = viewmodel.rateVisibility;
                    // read viewModel.name
                    nameText = viewmodel.name;
                    // read viewModel.price
                    priceText = viewmodel.price;
                    // read viewModel.rate
                    rateText = viewmodel.rate;
                    // read viewModel.volume
                    volumeText = viewmodel.volume;
                }
        }
        if ((dirtyFlags & 6) != 0) {
            this.checkView.setChecked(checked);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.volumeView, volumeText);
            TextViewBindingAdapter.setText(this.nameView, nameText);
            TextViewBindingAdapter.setText(this.codeView, codeText);
            TextViewBindingAdapter.setText(this.rateView, rateText);
            this.rateView.setVisibility(visibility);
        }
        // Only invalidateAll sets bit 4, so the listener is attached when the binding is built and
        // again on each full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        AssetItemHandler item = handler;
        // viewModel
        AssetItemViewModel viewmodel = viewModel;

        // Without a handler the click is dropped. With one, it receives the current view model
        // even if that is null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClicked(viewmodel);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_item_favorite_stock_modify_price_layout, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_item_favorite_stock_modify_change_layout, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_item_favorite_asset_modify_drag_handle, 10);
    }

    public FavoriteAssetItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array. Slot 0 is the root layout, slots 1 to 7 are the
        // bound views, and slots 8 to 10 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavoriteAssetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (AppCompatCheckedTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AutoSizeTextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapBindings to find the views, so they are cleared once
        // the views are captured.
        this.checkView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.volumeView.setTag(null);
        this.nameView.setTag(null);
        this.codeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateView.setTag(null);
        setRootTag(root);
        // The id 1 given here is the callbackId that onItemClick receives.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

}
