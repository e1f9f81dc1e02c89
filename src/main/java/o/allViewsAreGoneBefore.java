package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.FragmentDetailDividendBinding;

/**
 * The binding DataBinderMapperImpl creates for layout/fragment_detail_dividend: the dividend
 * tab's binding (FragmentDetailDividendBinding) under the name the mapper gives it.
 */
public class allViewsAreGoneBefore extends FragmentDetailDividendBinding {
    public allViewsAreGoneBefore(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
