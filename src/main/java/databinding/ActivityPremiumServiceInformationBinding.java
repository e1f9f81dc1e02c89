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
 * Binding of layout/activity_premium_service_information: the views its screen reads, by id. The layout binds no variables.
 */
public class ActivityPremiumServiceInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.view.View infoButton;

    @NonNull
    public final android.widget.FrameLayout bannerContainer;
    @NonNull
    public final o.LifecycleWebViewLayout webViewLayout;

    public ActivityPremiumServiceInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.infoButton = root.findViewById(R.id.info_button);
        this.bannerContainer = root.findViewById(R.id.banner_container);
        this.webViewLayout = root.findViewById(R.id.web_view_layout);
    }

    @NonNull
    public static ActivityPremiumServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumServiceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPremiumServiceInformationBinding>inflateInternal(inflater, R.layout.activity_premium_service_information, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPremiumServiceInformationBinding bind(@NonNull View view) {
        return (ActivityPremiumServiceInformationBinding) ViewDataBinding.bind(null, view, R.layout.activity_premium_service_information);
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
