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
 * Binding of layout/viewholder_bottomsheet_popular_addall: one field per view with an id. The layout binds no variables.
 */
public class ViewholderBottomsheetPopularAddallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addAllLayout;

    public ViewholderBottomsheetPopularAddallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.addAllLayout = root.findViewById(R.id.add_all_layout);
    }

    @NonNull
    public static ViewholderBottomsheetPopularAddallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBottomsheetPopularAddallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderBottomsheetPopularAddallBinding>inflateInternal(inflater, R.layout.viewholder_bottomsheet_popular_addall, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderBottomsheetPopularAddallBinding bind(@NonNull View view) {
        return (ViewholderBottomsheetPopularAddallBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_bottomsheet_popular_addall);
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
