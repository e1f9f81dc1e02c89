/*
 * Binds a check item layout made of a root constraint layout, a usage text view and a check image.
 * It takes no variables and binds no data, so its rebind cycle only clears the dirty flags. Views
 * are located through the id map below and handed to the base class.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class CheckItemBinding extends BaseCheckItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to slots in the 3-entry array from mapBindings: slot 0 is the root, slot 1
        // the usage text, slot 2 the check image.
        sparseIntArray.put(R.id.si_usage_check_textView, 1);
        sViewsWithIds.put(R.id.check_imageView, 2);
    }

    public CheckItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CheckItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 goes to the image parameter and slot 1 to the text, matching the base
        // constructor's parameter order.
        super(dataBindingComponent, view, (ImageView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Overwrites the -1 above with 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id without storing the value, since this binding holds no
        // variables.
        return true;
    }
}
