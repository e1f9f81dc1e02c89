package app;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_web_view_page (the web screen): the header, the web view and the
 * loading indicator. The layout binds no variables.
 */
public class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebViewHeaderBinding header;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;

    protected ActivityWebViewBinding(@NonNull View root) {
        super(null, root, 0);
        this.header = WebViewHeaderBinding.bind(root.findViewById(R.id.header));
        this.webView = root.findViewById(R.id.web_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return new ActivityWebViewBinding(view);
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
