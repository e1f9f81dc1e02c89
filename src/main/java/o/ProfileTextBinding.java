/*
 * Binds a layout whose only view is its root text view, exposed through the parent's profileText
 * field. With no variables or observed fields, dirtyFlags is a single bit set by invalidateAll and
 * cleared by executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileTextBinding extends ActionItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsIdMap = null;
    private long dirtyFlags;

    public ProfileTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 1: the root alone, with no includes or id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, includes, viewsIdMap));
    }

    private ProfileTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatTextView) objArr[0]);
        // -1 marks everything dirty until invalidateAll sets the one real bit.
        this.dirtyFlags = -1;
        this.profileText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int i, Object obj) {
        // Any id is answered true and nothing is stored.
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
