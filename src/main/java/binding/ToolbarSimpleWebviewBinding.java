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
 * Binding of layout/toolbar_simple_webview: one field per view with an id. The layout binds no variables.
 */
public class ToolbarSimpleWebviewBinding extends ViewDataBinding {
    /** The toolbar's title text. */
    @NonNull
    public final android.widget.TextView title;
    /** The same title text under the name the web screens' headers use. */
    @NonNull
    public final android.widget.TextView titleView;

    public ToolbarSimpleWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.toolbar_title);
        this.titleView = this.title;
    }

    @NonNull
    public static ToolbarSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarSimpleWebviewBinding>inflateInternal(inflater, R.layout.toolbar_simple_webview, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarSimpleWebviewBinding bind(@NonNull View view) {
        return (ToolbarSimpleWebviewBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_simple_webview);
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
