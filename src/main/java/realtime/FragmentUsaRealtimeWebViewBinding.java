package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_usa_realtime_web_view: one field per view with an id. The layout binds no variables.
 */
public class FragmentUsaRealtimeWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final binding.LayoutUsaRealtimeNetworkErrorBinding networkErrorLayout;

    @NonNull
    public final android.view.View retryButton;

    @NonNull
    public final android.view.View progressIndicator;

    public FragmentUsaRealtimeWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.webView = root.findViewById(R.id.webView);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.container = root.findViewById(R.id.container);
        this.networkErrorLayout = binding.LayoutUsaRealtimeNetworkErrorBinding.bind(root.findViewById(R.id.network_error_layout));
        this.retryButton = root.findViewById(R.id.retry_button);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
    }

    @NonNull
    public static FragmentUsaRealtimeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsaRealtimeWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUsaRealtimeWebViewBinding>inflateInternal(inflater, R.layout.fragment_usa_realtime_web_view, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentUsaRealtimeWebViewBinding bind(@NonNull View view) {
        return (FragmentUsaRealtimeWebViewBinding) ViewDataBinding.bind(null, view, R.layout.fragment_usa_realtime_web_view);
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
