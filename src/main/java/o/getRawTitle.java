package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout/fragment_detail_finance under the name the app's binder mapper creates it by.
 */
public class getRawTitle extends common.DetailFinanceBinding {
    public getRawTitle(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
