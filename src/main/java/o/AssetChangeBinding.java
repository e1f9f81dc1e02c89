/*
 * Fills one asset-change row: it copies the title, subtitle, price, rate and change strings of an
 * AssetChangeItem into five TextViews. setItem stores the item, sets dirty bit 1, notifies
 * property 56 and requests a rebind. invalidateAll instead sets bit 2, and executeBindings treats
 * either bit as a reason to rewrite all five texts. The constructor maps the views from the root,
 * clears their tags and calls invalidateAll, so the first pass always runs.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AssetChangeBinding extends AssetChangeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item was replaced and bit 2 means a full invalidation. The field is only
     * read or written inside synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String change;
        String rate;
        String subtitle;
        String price;
        // The flags are read and cleared in one locked step. A setItem that lands during the pass
        // therefore keeps its bit for the next rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AssetChangeItem assetChangeItem = this.item;
        String title = null;
        // Mask 3 covers both bits. If the item is null, every text becomes null, which clears the
        // old row instead of keeping stale values. For example, flags 2 from invalidateAll with no
        // item set give five empty views.
        if ((dirtyFlags & 3) == 0 || assetChangeItem == null) {
            price = null;
            subtitle = null;
            rate = null;
            change = null;
        } else {
            change = assetChangeItem.change;
            rate = assetChangeItem.rate;
            subtitle = assetChangeItem.subtitle;
            price = assetChangeItem.price;
            title = assetChangeItem.title;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.rateView, rate);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.changeView, change);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 56 is handled. Any other id returns false, which tells the caller the
        // variable does not belong here.
        if (56 != variableId) {
            return false;
        }
        setItem((AssetChangeItem) value);
        return true;
    }

    @Override // o.AssetChangeBaseBinding
    public final void setItem(AssetChangeItem assetChangeItem) {
        this.item = assetChangeItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public AssetChangeBinding(DataBindingComponent dataBindingComponent, View view) {
        // The binding array has nine slots, indices 0 to 8. Index 0 is the root LinearLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, sViewsWithIds));
    }

    private AssetChangeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (android.widget.TextView) bindings[3], (ImageView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (ImageView) bindings[8], (android.widget.TextView) bindings[1], (LinearLayout) bindings[6], (android.widget.TextView) bindings[2]);
        // All bits start set. invalidateAll then narrows the flags to 2 before the first pass.
        this.mDirtyFlags = -1L;
        this.priceView.setTag(null);
        this.rateView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These three ids have no expressions. Listing them at slots 6, 7 and 8 makes mapBindings
        // still place those views in the array for the base constructor.
        sparseIntArray.put(com.torlavia.stockplus.R.id.root, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.change, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 8);
    }
}
