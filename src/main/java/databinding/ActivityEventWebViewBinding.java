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
 * Binding of layout/activity_event_web_view: one field per view with an id. The layout binds no variables.
 */
public class ActivityEventWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.widget.FrameLayout headerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.LinearLayout popupContainer;
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final android.widget.LinearLayout webViewContainer;

    public ActivityEventWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.closeButton = root.findViewById(R.id.close_button);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.titleText = root.findViewById(R.id.titleText);
        this.webView = root.findViewById(R.id.webView);
        this.popupContainer = root.findViewById(R.id.popup_container);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.webViewContainer = root.findViewById(R.id.web_view_container);
    }

    @NonNull
    public static ActivityEventWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityEventWebViewBinding>inflateInternal(inflater, R.layout.activity_event_web_view, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityEventWebViewBinding bind(@NonNull View view) {
        return (ActivityEventWebViewBinding) ViewDataBinding.bind(null, view, R.layout.activity_event_web_view);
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
