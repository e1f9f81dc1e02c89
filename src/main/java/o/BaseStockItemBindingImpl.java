package o;

import app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;

/**
 * Binds the single String variable text to the TextView at index 1.
 */
public final class BaseStockItemBindingImpl extends BaseStockItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long pendingBindings;
    private final LinearLayout rootLayout;
    private final android.widget.TextView textView;

    public BaseStockItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four views are mapped: root 0, bound text view 1, and the id'd image 2 and text 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    private BaseStockItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[2], (android.widget.TextView) objArr[3]);
        this.pendingBindings = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        android.widget.TextView textView2 = (android.widget.TextView) objArr[1];
        this.textView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit and value 1 the text-changed bit. executeBindings
            // reapplies text when either is set (mask 3).
            this.pendingBindings = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingBindings == 0) {
                return false;
            }
            return true;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        // Only BR.text is accepted; other ids return false. The value must be a String or null.
        if (BR.text != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }

    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.pendingBindings |= 1;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means a change made after this point marks the
            // binding dirty again instead of being lost.
            j = this.pendingBindings;
            this.pendingBindings = 0;
        }
        // A null text is handed to the adapter unchanged.
        String str = this.text;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.text, 3);
    }
}
