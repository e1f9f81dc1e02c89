package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_theme_search: one field per view with an id. The layout binds no variables.
 */
public class ActivityThemeSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView textThemeSearchNoResult;
    @NonNull
    public final android.widget.FrameLayout layoutNetworkError;

    @NonNull
    public final android.view.View clearButton;

    @NonNull
    public final android.widget.EditText searchEditText;

    @NonNull
    public final Toolbar toolbar;

    /** The included toolbar: its root and its title. */
    public static final class Toolbar {
        @NonNull
        public final View root;

        @NonNull
        public final android.widget.TextView title;

        Toolbar(@NonNull View root) {
            this.root = root;
            this.title = root.findViewById(R.id.title);
        }
    }

    public ActivityThemeSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerview = root.findViewById(R.id.recyclerview);
        this.textThemeSearchNoResult = root.findViewById(R.id.text_theme_search_no_result);
        this.layoutNetworkError = root.findViewById(R.id.layout_network_error);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.searchEditText = root.findViewById(R.id.search_edit_text);
        this.toolbar = new Toolbar(root.findViewById(R.id.toolbar));
    }

    @NonNull
    public static ActivityThemeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityThemeSearchBinding>inflateInternal(inflater, R.layout.activity_theme_search, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityThemeSearchBinding bind(@NonNull View view) {
        return (ActivityThemeSearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_theme_search);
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
