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
 * Binding of layout/layout_sort_option: one field per view with an id. The layout binds no variables.
 */
public class LayoutSortOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textSortOptionTitle;
    @NonNull
    public final android.widget.ImageView imageSortOptionArrow;

    @NonNull
    public final android.widget.ImageView arrow;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.view.View sortButton;

    public LayoutSortOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textSortOptionTitle = root.findViewById(R.id.text_sort_option_title);
        this.imageSortOptionArrow = root.findViewById(R.id.image_sort_option_arrow);
        this.arrow = root.findViewById(R.id.arrow);
        this.title = root.findViewById(R.id.title);
        this.sortButton = root.findViewById(R.id.sort_button);
    }

    @NonNull
    public static LayoutSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSortOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSortOptionBinding>inflateInternal(inflater, R.layout.layout_sort_option, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutSortOptionBinding bind(@NonNull View view) {
        return (LayoutSortOptionBinding) ViewDataBinding.bind(null, view, R.layout.layout_sort_option);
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
