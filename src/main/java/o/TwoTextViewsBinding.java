/*
 * Binds a layout made of a LinearLayout root and two TextViews, and pushes the single text
 * variable into the first one. setText and setVariable store the string, set a dirty bit and
 * request a rebind. executeBindings reads and clears the flags under this object's lock, then
 * applies the text when either flag bit is set. The second TextView is only mapped by id and is
 * not bound here.
 */
package o;

import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TwoTextViewsBinding extends TwoTextViewsLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is dirty before the first bind; bit 1 marks a text change and bit
     * 2 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayout container;

    static {
        sViewsWithIds.put(R.id.secondaryText, 2);
    }

    public TwoTextViewsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TwoTextViewsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (android.widget.TextView) objArr[1], (android.widget.TextView) objArr[2]);
        this.textView.setTag(null);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than the text variable is rejected with false.
        if (BindingIds.text != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers both bits, so a full invalidation also reapplies the text, even when it is
        // null.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
