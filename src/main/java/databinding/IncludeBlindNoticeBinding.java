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
 * Binding of layout/include_blind_notice: one field per view with an id. The layout binds no variables.
 */
public class IncludeBlindNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView activityStockplusNoticeWebview;
    @NonNull
    public final android.widget.CheckBox activityNoticeNoMore;
    @NonNull
    public final android.widget.TextView activityStockplusNoticeClose;

    public IncludeBlindNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.activityStockplusNoticeWebview = root.findViewById(R.id.activity_stockplus_notice_webview);
        this.activityNoticeNoMore = root.findViewById(R.id.activity_notice_no_more);
        this.activityStockplusNoticeClose = root.findViewById(R.id.activity_stockplus_notice_close);
    }

    @NonNull
    public static IncludeBlindNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBlindNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludeBlindNoticeBinding>inflateInternal(inflater, R.layout.include_blind_notice, root, attachToRoot, null);
    }

    @NonNull
    public static IncludeBlindNoticeBinding bind(@NonNull View view) {
        return (IncludeBlindNoticeBinding) ViewDataBinding.bind(null, view, R.layout.include_blind_notice);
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
