package realtime;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the single-text audit log row; the row's text view is the root itself.
 */
public abstract class AuditLogBindingBase extends ViewDataBinding {
    protected AuditLogBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
