package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/list_contract_notification_service_provider that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class setZoomTransitionDuration extends o.CommonCopyBinding {
    public setZoomTransitionDuration(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
