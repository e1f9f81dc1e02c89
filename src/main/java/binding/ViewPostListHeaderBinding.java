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
 * Binding of layout/view_post_list_header: one field per view with an id. The layout binds no variables.
 */
public class ViewPostListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View scrollChip;
    @NonNull
    public final android.view.View selectChipLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSort;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLayout;

    public ViewPostListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.scrollChip = root.findViewById(R.id.scroll_chip);
        this.selectChipLayout = root.findViewById(R.id.select_chip_layout);
        this.textSort = root.findViewById(R.id.text_sort);
        this.imageLayout = root.findViewById(R.id.image_layout);
    }

    @NonNull
    public static ViewPostListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPostListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPostListHeaderBinding>inflateInternal(inflater, R.layout.view_post_list_header, root, attachToRoot, null);
    }

    @NonNull
    public static ViewPostListHeaderBinding bind(@NonNull View view) {
        return (ViewPostListHeaderBinding) ViewDataBinding.bind(null, view, R.layout.view_post_list_header);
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
