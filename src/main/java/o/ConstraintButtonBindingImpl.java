/*
 * Binds a layout holding a button, an action view and two linear layouts, and fades the button
 * according to its enabled flag. setEnabled and invalidateAll set bits in dirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits and
 * applies the alpha. Bit 1 marks enabled as changed and bit 2 marks a full refresh, so mask 3
 * catches either one.
 */
package o;

import app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class ConstraintButtonBindingImpl extends ConstraintButtonBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    private final ConstraintLayout root;

    public ConstraintButtonBindingImpl(DataBindingComponent bindingComponent, View root2) {
        // mapBindings fills a five-slot view array; viewIds puts contentLayout, actionView and
        // footerLayout at slots 2, 3 and 4, which the private constructor casts alongside the root
        // at 0 and the button at 1.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 5, includes, viewIds));
    }

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.contentLayout, 2);
        viewIds.put(R.id.actionView, 3);
        viewIds.put(R.id.footerLayout, 4);
    }

    private ConstraintButtonBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, (Button) bindings[1], (LinearLayout) bindings[4], (ActionItemView) bindings[3], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root2);
        // Leaves dirtyFlags at 2, so the first executeBindings applies alpha even if setEnabled
        // was never called.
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.enabled;
        float alpha;
        if ((dirtyFlags2 & 3) != 0) {
            // safeUnbox turns a null enabled into false, so null or false give alpha 0.3 and true
            // gives 1.0.
            boolean enabledValue = ViewDataBinding.safeUnbox(bool);
            if ((dirtyFlags2 & 3) != 0) {
                if (enabledValue) {
                    dirtyFlags2 |= 8;
                } else {
                    dirtyFlags2 |= 4;
                }
            }
            // The button is dimmed while disabled
            alpha = enabledValue ? 1.0f : 0.3f;
        } else {
            alpha = 0.0f;
        }
        // Alpha is written only when a bit in mask 3 is set, so the 0.0 fallback never reaches the
        // view; setAlpha needs API 11.
        if ((dirtyFlags2 & 3) != 0 && getBuildSdkInt() >= 11) {
            this.button.setAlpha(alpha);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
