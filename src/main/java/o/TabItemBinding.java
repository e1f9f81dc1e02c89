/*
 * Binds a tab item whose constraint-layout root holds a title text and an icon. mapBindings fills
 * a three-slot array from the id table, and the private constructor casts the slots into the base
 * class's fields. A single dirty bit marks pending work. executeBindings only clears that bit,
 * since no variables or observed fields exist.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class TabItemBinding extends TabItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the title and slot 2 the icon; slot 0 is the root.
        sViewsWithIds.put(R.id.text_tab_title, 1);
        sViewsWithIds.put(R.id.image_tab_icon, 2);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TabItemBinding(DataBindingComponent component, View root) {
        // 3 slots: root, title, icon.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private TabItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base takes the icon (slot 2) before the title (slot 1), the reverse of the id
        // table's order.
        super(component, root, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, yet nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no fields whose change could force a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole binding pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
