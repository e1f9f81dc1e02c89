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
 * Binding of layout/layout_for_common_webview_layout: one field per view with an id. The layout binds no variables.
 */
public class LayoutForCommonWebviewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout contentBinding;
    @NonNull
    public final android.webkit.WebView webView;

    public LayoutForCommonWebviewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.contentBinding = root.findViewById(R.id.content_binding);
        this.webView = root.findViewById(R.id.webView);
    }

    @NonNull
    public static LayoutForCommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutForCommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutForCommonWebviewLayoutBinding>inflateInternal(inflater, R.layout.layout_for_common_webview_layout, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutForCommonWebviewLayoutBinding bind(@NonNull View view) {
        return (LayoutForCommonWebviewLayoutBinding) ViewDataBinding.bind(null, view, R.layout.layout_for_common_webview_layout);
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
