package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_detail_forex: one field per view with an id. The layout binds no variables.
 */
public class FragmentDetailForexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView typeToggle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentDetailForexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.typeToggle = root.findViewById(R.id.type_toggle);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static FragmentDetailForexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailForexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailForexBinding>inflateInternal(inflater, R.layout.fragment_detail_forex, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailForexBinding bind(@NonNull View view) {
        return (FragmentDetailForexBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_forex);
    }

    @Override
    public void invalidateAll() {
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
