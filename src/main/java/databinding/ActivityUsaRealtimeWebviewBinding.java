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
 * Binding of layout/activity_usa_realtime_webview: one field per view with an id. The layout binds no variables.
 */
public class ActivityUsaRealtimeWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public ActivityUsaRealtimeWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.titleView = root.findViewById(R.id.title_view);
    }

    @NonNull
    public static ActivityUsaRealtimeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsaRealtimeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityUsaRealtimeWebviewBinding>inflateInternal(inflater, R.layout.activity_usa_realtime_webview, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityUsaRealtimeWebviewBinding bind(@NonNull View view) {
        return (ActivityUsaRealtimeWebviewBinding) ViewDataBinding.bind(null, view, R.layout.activity_usa_realtime_webview);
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
