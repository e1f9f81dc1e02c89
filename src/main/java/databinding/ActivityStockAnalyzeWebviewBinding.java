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
 * Binding of layout/activity_stock_analyze_webview: one field per view with an id. The layout binds no variables.
 */
public class ActivityStockAnalyzeWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View alarmButton;
    @NonNull
    public final android.view.View shareButton;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.TextView alarmGuideText;

    public ActivityStockAnalyzeWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.alarmButton = root.findViewById(R.id.alarm_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.webView = root.findViewById(R.id.webView);
        this.alarmGuideText = root.findViewById(R.id.alarm_guide_text);
    }

    @NonNull
    public static ActivityStockAnalyzeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockAnalyzeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityStockAnalyzeWebviewBinding>inflateInternal(inflater, R.layout.activity_stock_analyze_webview, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityStockAnalyzeWebviewBinding bind(@NonNull View view) {
        return (ActivityStockAnalyzeWebviewBinding) ViewDataBinding.bind(null, view, R.layout.activity_stock_analyze_webview);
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
