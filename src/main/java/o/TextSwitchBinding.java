/*
 * Data binding for a layout made of a root LinearLayout and a single text view, with no variables
 * to bind. The public constructor maps the root view into a two-slot array, using sViewsWithIds to
 * place the text switch at slot 1, and passes that view to the base class. The dirty flags only
 * record whether a rebind is pending: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class TextSwitchBinding extends BaseTextSwitchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public TextSwitchBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two is the slot count: the root at slot 0 and the text switch at slot 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1] the text switch view
    private TextSwitchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[1]);
        // Starts with every bit set, then invalidateAll at the end of the constructor narrows it
        // to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flags are read and written under the instance lock, so hasPendingBindings observes
        // updates made on other threads.
        synchronized (this) {
            this.mDirtyFlags = 1;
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the text switch id to slot 1, which matches the cast in the private constructor.
        sparseIntArray.put(R.id.text_switch, 1);
    }
}
