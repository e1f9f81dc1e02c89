package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

import shared.AgreementBottomSheetBinding;

/**
 * The concrete binding of layout/dialog_bottom_sheet_agreement (the data binder mapper creates it
 * under this name). The layout binds no variables.
 */
public final class DialogBottomSheetAgreementBinding extends AgreementBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.message_text, 1);
        viewsWithIds.put(R.id.close_button, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.confirm_button, 4);
    }

    public DialogBottomSheetAgreementBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private DialogBottomSheetAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
