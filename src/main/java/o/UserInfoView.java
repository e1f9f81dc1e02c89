package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the writer info row an attached row includes (PostAttachedViewModel,
 * TextDividerBinding). It binds no variables of its own; subclasses supply the bound views.
 */
public abstract class UserInfoView extends ViewDataBinding {
    protected UserInfoView(Object component, View root) {
        super(component, root, 0);
    }
}
