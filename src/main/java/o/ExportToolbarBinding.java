/*
 * Data binding for a toolbar layout with no variables or observed fields. mapBindings fills a
 * three-slot array using the static id table: the root Toolbar goes in slot 0, the title text view
 * in slot 1 and the export image in slot 2. Slots 1 and 2 go to the superclass constructor, and
 * this class keeps the Toolbar. The dirty-flag long follows the same lifecycle as the other
 * bindings: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it, all under the lock on this.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExportToolbarBinding extends ExportToolbarLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final Toolbar toolbar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value is the array slot mapBindings fills for that id. The title id comes from the
        // com.appsflyer R class, while export comes from the app's own R class.
        sparseIntArray.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.export, 2);
    }

    public ExportToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots are needed: the root plus the two ids in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ExportToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the image before the text, so slot 2 is passed ahead of slot 1.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (android.widget.TextView) objArr[1]);
        // This must be assigned after super returns, since Java runs field initializers only after
        // the superclass constructor.
        this.mDirtyFlags = -1L;
        Toolbar toolbar = (Toolbar) objArr[0];
        this.toolbar = toolbar;
        toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
