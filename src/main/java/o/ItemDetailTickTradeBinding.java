/*
 * Binds one tick-trade row, copying a TickTrade's price, rate, volume and status strings into four
 * text views. setTickItem sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings clears the flags and rewrites all four texts when either bit is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemDetailTickTradeBinding extends DetailTickTradeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The change image has an id but no binding expression. This map makes mapBindings store
        // it at slot 5, which the constructor passes to the base class.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_change, 5);
    }

    public ItemDetailTickTradeBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are six slots: the root at 0, the four bound texts at 1 to 4, and the change image
        // at 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemDetailTickTradeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[5], (android.widget.TextView) objArr[1], (android.widget.TextView) objArr[3], (android.widget.TextView) objArr[2], (AutoSizeTextView) objArr[4]);
        // All bits start set until invalidateAll narrows them to bit 2, so the first pass binds
        // every text.
        this.mDirtyFlags = -1L;
        this.priceText.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.rateText.setTag(null);
        this.volumeText.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int i, Object obj) {
        // Only id 56 is accepted. Any other id returns false.
        if (56 != i) {
            return false;
        }
        setTickItem((TickTrade) obj);
        return true;
    }

    @Override // app.DetailTickTradeBinding
    public final void setTickItem(TickTrade tickTrade) {
        this.mItem = tickTrade;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        String str;
        String str2;
        String str3;
        long j;
        String str4;
        String str5;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TickTrade tickTrade = this.mItem;
        // Mask 3 covers both bits. Example: after setTickItem the flags are 1, and 1 & 3 = 1, so
        // all four texts are rewritten.
        long j2 = j & 3;
        String str6 = null;
        if (j2 != 0) {
            // A null trade with a set bit clears all four texts to null.
            if (tickTrade != null) {
                String str7 = tickTrade.volume;
                str4 = tickTrade.status;
                String str8 = tickTrade.price;
                str3 = tickTrade.rate;
                str6 = str8;
                str5 = str7;
            } else {
                str5 = null;
                str4 = null;
                str3 = null;
            }
            str2 = str5;
            str = str4;
        } else {
            str2 = null;
            str3 = null;
            str = null;
        }
        // Price goes to priceText, rate to rateText, volume to volumeText and status to
        // statusView. The temporaries above only shuffle these values.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.priceText, str6);
            TextViewBindingAdapter.setText(this.rateText, str3);
            TextViewBindingAdapter.setText(this.volumeText, str2);
            TextViewBindingAdapter.setText(this.statusView, str);
        }
    }
}
