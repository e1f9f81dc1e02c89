/*
 * Abstract binding for the integrated search chip-group row. It exposes one ChipGroupLayout, has
 * no bindable variables and passes 0 observed fields to ViewDataBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GeneratedBindingBase extends ViewDataBinding {
    @NonNull
    public final ChipGroupLayout chipGroup;

    protected GeneratedBindingBase(Object obj, @NonNull View view, @NonNull ChipGroupLayout resultChipGroup) {
        super(obj, view, 0);
        this.chipGroup = resultChipGroup;
    }

    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Inflates the chip group layout with the default binding component and leaves the root
        // detached from viewGroup.
        return (GeneratedBindingBase) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_chip_group, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
