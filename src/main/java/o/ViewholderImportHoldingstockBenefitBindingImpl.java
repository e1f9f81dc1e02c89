package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.torlavia.stockplus.R;

/**
 * The binding the app's binder mapper creates for layout/viewholder_import_holdingstock_benefit
 * (common.BannerBinding): it finds the banner image by its id. The layout binds no variables.
 */
public class ViewholderImportHoldingstockBenefitBindingImpl extends common.BannerBinding {

    public ViewholderImportHoldingstockBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (AppCompatImageView) root.findViewById(R.id.banner_image));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
