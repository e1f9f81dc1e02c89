package common;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Upbit holding page's binding as the app's mapper creates it. It has no variables; the
 * password stub's layout, once inflated, is bound as this binding's child.
 */
public final class FragmentUpbitHoldingGroupBindingImpl extends FragmentUpbitHoldingGroupBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.sticky_header_container, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.empty_text, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.progress_indicator, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.top_button, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.password_stub, 6);
    }

    public FragmentUpbitHoldingGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private FragmentUpbitHoldingGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3],
                (ProgressBar) bindings[4], (ImageView) bindings[5], new ViewStubProxy((ViewStub) bindings[6]));
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        this.passwordStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // An uninflated stub has no binding yet and is skipped.
        if (this.passwordStub.getBinding() != null) {
            executeBindingsOn(this.passwordStub.getBinding());
        }
    }
}
