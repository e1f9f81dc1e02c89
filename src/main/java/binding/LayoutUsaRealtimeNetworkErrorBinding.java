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
 * Binding of layout/layout_usa_realtime_network_error: its retry button, which the US realtime web view
 * fragment listens to. The layout binds no variables.
 */
public class LayoutUsaRealtimeNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View retryButton;

    public LayoutUsaRealtimeNetworkErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.retryButton = root.findViewById(R.id.retry_button);
    }

    @NonNull
    public static LayoutUsaRealtimeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsaRealtimeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUsaRealtimeNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_usa_realtime_network_error, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUsaRealtimeNetworkErrorBinding bind(@NonNull View view) {
        return (LayoutUsaRealtimeNetworkErrorBinding) ViewDataBinding.bind(null, view, R.layout.layout_usa_realtime_network_error);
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

    /** The retry button under the name the ticket screen uses. */
    public View getRequestButton() {
        return retryButton;
    }
}
