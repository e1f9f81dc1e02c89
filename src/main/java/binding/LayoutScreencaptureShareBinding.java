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
 * Binding of layout/layout_screencapture_share: one field per view with an id. The layout binds no variables.
 */
public class LayoutScreencaptureShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @NonNull
    public final android.widget.TextView textMessage;
    @NonNull
    public final android.widget.TextView textShare;

    @NonNull
    public final android.view.View shareButton;

    public LayoutScreencaptureShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.layoutShare = root.findViewById(R.id.layout_share);
        this.textMessage = root.findViewById(R.id.text_message);
        this.textShare = root.findViewById(R.id.text_share);
        this.shareButton = root.findViewById(R.id.share_button);
    }

    @NonNull
    public static LayoutScreencaptureShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScreencaptureShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutScreencaptureShareBinding>inflateInternal(inflater, R.layout.layout_screencapture_share, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutScreencaptureShareBinding bind(@NonNull View view) {
        return (LayoutScreencaptureShareBinding) ViewDataBinding.bind(null, view, R.layout.layout_screencapture_share);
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
