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
 * Binding of layout/activity_only_webview: one field per view with an id. The layout binds no variables.
 */
public class ActivityOnlyWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final binding.ToolbarSimpleWebviewBinding header;

    public ActivityOnlyWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.webView = root.findViewById(R.id.webView);
        this.header = new binding.ToolbarSimpleWebviewBinding(bindingComponent, root.findViewById(R.id.header));
    }

    @NonNull
    public static ActivityOnlyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOnlyWebviewBinding>inflateInternal(inflater, R.layout.activity_only_webview, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityOnlyWebviewBinding bind(@NonNull View view) {
        return (ActivityOnlyWebviewBinding) ViewDataBinding.bind(null, view, R.layout.activity_only_webview);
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
