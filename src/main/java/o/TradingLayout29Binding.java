package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding that the trading DataBinderMapperImpl creates for one of the trading module's layouts,
 * which the mapper names only in a hidden tag. Those layouts are not in this tree, so it binds the
 * root view alone and has no expressions to write.
 */
public final class TradingLayout29Binding extends CommonCopyBinding {
    public TradingLayout29Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
