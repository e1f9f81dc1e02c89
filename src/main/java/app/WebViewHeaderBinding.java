package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_web_view_header (the web screen's header): title, back, help and close.
 * The layout binds no variables.
 */
public class WebViewHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView helpButton;
    @NonNull
    public final ImageView closeButton;

    protected WebViewHeaderBinding(@NonNull View root) {
        super(null, root, 0);
        this.headerLayout = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.backButton = root.findViewById(R.id.back_button);
        this.helpButton = root.findViewById(R.id.help_button);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    @NonNull
    public static WebViewHeaderBinding bind(@NonNull View view) {
        return new WebViewHeaderBinding(view);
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
