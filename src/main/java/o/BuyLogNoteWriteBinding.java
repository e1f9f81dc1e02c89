/*
 * Data-binding class for a layout with a root LinearLayout holding a toolbar, a title, a submit
 * text and an EditText content field. Each view is looked up by id once, at construction, and the
 * children are handed to the base class. No variables are bound, so the single dirty flag is only
 * set and cleared.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BuyLogNoteWriteBinding extends BuyLogNoteWriteBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is kept for the root,
     * which is why the count passed below is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_detail_buy_log_note_write, 1);
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 3);
        sViewsWithIds.put(com.appsflyer.R.id.content, 4);
    }

    public BuyLogNoteWriteBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BuyLogNoteWriteBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots go to the base class in the order content, submit, title, toolbar. Slot 4 must be
        // the EditText and slot 1 the Toolbar, or the casts throw.
        super(dataBindingComponent, view, (EditText) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (Toolbar) objArr[1]);
        // -1 marks everything dirty until invalidateAll sets the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
            // A rebind has nothing to copy into views, so it only clears the flag that
            // hasPendingBindings reads.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
