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
 * Binding of layout/layout_certification_option: one field per view with an id. The layout binds no variables.
 */
public class LayoutCertificationOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;

    public LayoutCertificationOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.actionText = root.findViewById(R.id.action_text);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.noticeText = root.findViewById(R.id.notice_text);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.topDivider = root.findViewById(R.id.top_divider);
        this.titleText = root.findViewById(R.id.titleText);
        this.valueText = root.findViewById(R.id.valueText);
    }

    @NonNull
    public static LayoutCertificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCertificationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutCertificationOptionBinding>inflateInternal(inflater, R.layout.layout_certification_option, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutCertificationOptionBinding bind(@NonNull View view) {
        return (LayoutCertificationOptionBinding) ViewDataBinding.bind(null, view, R.layout.layout_certification_option);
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
