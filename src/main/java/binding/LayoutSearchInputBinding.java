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
 * Binding of layout/layout_search_input: one field per view with an id. The layout binds no variables.
 */
public class LayoutSearchInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView deleteSearchText;
    @NonNull
    public final android.widget.ImageView searchInputView;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.ImageView micButton;

    public LayoutSearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.deleteSearchText = root.findViewById(R.id.delete_search_text);
        this.searchInputView = root.findViewById(R.id.search_input_view);
        this.searchEditText = root.findViewById(R.id.search_edit_text);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.micButton = root.findViewById(R.id.mic_button);
    }

    @NonNull
    public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSearchInputBinding>inflateInternal(inflater, R.layout.layout_search_input, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutSearchInputBinding bind(@NonNull View view) {
        return (LayoutSearchInputBinding) ViewDataBinding.bind(null, view, R.layout.layout_search_input);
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
