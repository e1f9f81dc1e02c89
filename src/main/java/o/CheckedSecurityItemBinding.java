/*
 * Binds a security list row whose root is a LinearLayout. A checked text view, a thumbnail image
 * and three text views are found by id through mapBindings and passed to
 * CheckedSecurityItemBindingBase. There are no variables, so the only state is one dirty bit. The
 * constructor and invalidateAll set that bit, and executeBindings clears it without touching any
 * view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class CheckedSecurityItemBinding extends CheckedSecurityItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.checked_item, 1);
        viewIds.put(R.id.image_security_thumb, 2);
        viewIds.put(R.id.text_security_name, 3);
        viewIds.put(R.id.text_security_account, 4);
        viewIds.put(R.id.text_verified, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public CheckedSecurityItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids from the static block at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private CheckedSecurityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed out of slot order: slot 4 (account id) before slot 3 (name
        // id), then slot 5. If the ids in viewIds change, these indexes and casts must change with
        // them.
        super(bindingComponent, root, (AppCompatCheckedTextView) bindings[1]
            , (ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, so requestRebind is issued only after every field, including rootLayout,
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so repeated
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
