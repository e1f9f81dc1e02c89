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
 * Binding of layout/activity_detail_disclosure: one field per view with an id. The layout binds no variables.
 */
public class ActivityDetailDisclosureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.view.View btnTitleCode;

    @NonNull
    public final android.widget.TextView tvTitleCode;

    @NonNull
    public final android.widget.TextView tvChangeRate;

    @NonNull
    public final android.widget.ImageView btnShareDisclosure;

    @NonNull
    public final android.widget.ImageView btnScrapDisclosure;

    @NonNull
    public final android.widget.TextView tvDisclosureTitle;

    @NonNull
    public final android.widget.TextView tvDisclosureDate;

    @NonNull
    public final android.widget.FrameLayout webViewContainer;

    public ActivityDetailDisclosureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.btnTitleCode = root.findViewById(R.id.btn_title_code);
        this.tvTitleCode = root.findViewById(R.id.tv_title_code);
        this.tvChangeRate = root.findViewById(R.id.tv_change_rate);
        this.btnShareDisclosure = root.findViewById(R.id.btn_share_disclosure);
        this.btnScrapDisclosure = root.findViewById(R.id.btn_scrap_disclosure);
        this.tvDisclosureTitle = root.findViewById(R.id.tv_disclosure_title);
        this.tvDisclosureDate = root.findViewById(R.id.tv_disclosure_date);
        this.webViewContainer = root.findViewById(R.id.web_view_container);
    }

    @NonNull
    public static ActivityDetailDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDetailDisclosureBinding>inflateInternal(inflater, R.layout.activity_detail_disclosure, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityDetailDisclosureBinding bind(@NonNull View view) {
        return (ActivityDetailDisclosureBinding) ViewDataBinding.bind(null, view, R.layout.activity_detail_disclosure);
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
