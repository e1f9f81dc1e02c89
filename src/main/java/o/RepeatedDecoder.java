package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_simulated_investment_service_intro that DataBinderMapperImpl creates:
 * ServiceIntroBindingBase with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class RepeatedDecoder extends ServiceIntroBindingBase {
    public RepeatedDecoder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.ScrollView) root,
                (android.widget.TextView) root.findViewById(R.id.si_service_intro_login_usage_textView),
                (android.widget.ImageView) root.findViewById(R.id.si_service_intro_time_imageView));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
