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
 * Binding of layout/dialog_web_view: one field per view with an id. The layout binds no variables.
 */
public class DialogWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dialogWebViewTitle;
    @NonNull
    public final android.webkit.WebView dialogWebViewContent;
    @NonNull
    public final android.widget.TextView dialogWebViewClose;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.Button closeButton;

    public DialogWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dialogWebViewTitle = root.findViewById(R.id.dialog_web_view_title);
        this.dialogWebViewContent = root.findViewById(R.id.dialog_web_view_content);
        this.dialogWebViewClose = root.findViewById(R.id.dialog_web_view_close);
        this.webView = root.findViewById(R.id.web_view);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    @NonNull
    public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogWebViewBinding>inflateInternal(inflater, R.layout.dialog_web_view, root, attachToRoot, null);
    }

    @NonNull
    public static DialogWebViewBinding bind(@NonNull View view) {
        return (DialogWebViewBinding) ViewDataBinding.bind(null, view, R.layout.dialog_web_view);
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
