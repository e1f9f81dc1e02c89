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
 * Binding of layout/activity_stockplus_notice: one field per view with an id. The layout binds no variables.
 */
public class ActivityStockplusNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.view.View checkBoxContainer;

    @NonNull
    public final android.webkit.WebView webView;

    public ActivityStockplusNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.checkBox = root.findViewById(R.id.check_box);
        this.checkBoxContainer = root.findViewById(R.id.check_box_layout);
        this.webView = root.findViewById(R.id.web_view);
    }

    @NonNull
    public static ActivityStockplusNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockplusNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityStockplusNoticeBinding>inflateInternal(inflater, R.layout.activity_stockplus_notice, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityStockplusNoticeBinding bind(@NonNull View view) {
        return (ActivityStockplusNoticeBinding) ViewDataBinding.bind(null, view, R.layout.activity_stockplus_notice);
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
