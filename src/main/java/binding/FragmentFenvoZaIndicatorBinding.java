package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_chart_setting_indicator: one field per view with an id. The view model variable's
 * listVisibility (observed with the binding's lifecycle owner) is the indicator list's visibility.
 */
public class FragmentFenvoZaIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editTextSearch;
    @NonNull
    public final android.view.View buttonClear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listIndicator;
    /** The layout's view model variable (the indicator page's view model). */
    @Nullable
    protected androidx.lifecycle.ViewModel mVm;
    /** Bit 1: listVisibility changed; bit 2: a new view model; bit 4: rebind everything. */
    private long mDirtyFlags = -1L;

    public FragmentFenvoZaIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.editTextSearch = root.findViewById(R.id.edit_text_search);
        this.buttonClear = root.findViewById(R.id.button_clear);
        this.listIndicator = root.findViewById(R.id.list_indicator);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentFenvoZaIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFenvoZaIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFenvoZaIndicatorBinding>inflateInternal(inflater, R.layout.fragment_chart_setting_indicator, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentFenvoZaIndicatorBinding bind(@NonNull View view) {
        return (FragmentFenvoZaIndicatorBinding) ViewDataBinding.bind(null, view, R.layout.fragment_chart_setting_indicator);
    }

    public void setVm(@Nullable androidx.lifecycle.ViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    @Nullable
    public androidx.lifecycle.ViewModel getVm() {
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's listVisibility.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.LiveData<Integer> listVisibilityData =
                    mVm instanceof com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel
                            ? ((com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel) mVm).listVisibility
                            : null;
            updateLiveDataRegistration(0, listVisibilityData);
            // A null view model or value unboxes to 0, which is View.VISIBLE.
            listIndicator.setVisibility(ViewDataBinding.safeUnbox(
                    listVisibilityData != null ? listVisibilityData.getValue() : null));
        }
    }
}
