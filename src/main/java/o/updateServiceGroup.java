package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.FragmentImportHoldingStockBinding;

/**
 * The binding the data-binding mapper makes for layout/fragment_import_holding_stock: the holding
 * import page's binding.
 */
public class updateServiceGroup extends FragmentImportHoldingStockBinding {
    public updateServiceGroup(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
