package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ToggleHeaderBindingImpl binds; ToggleHeaderBindingImpl fills the fields.
 */
public abstract class ToggleHeaderBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final app.IncludedHeaderBinding containedBinding;
    public final android.widget.Button headerButton;
    public final android.widget.TextView headerLabel;
    public final android.widget.TextView actionButton;
    public final android.widget.Space primaryText;
    public final android.widget.Space secondaryText;
    protected java.lang.Boolean toggled;

    protected ToggleHeaderBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, app.IncludedHeaderBinding containedBinding, android.widget.Button headerButton, android.widget.TextView headerLabel, android.widget.TextView actionButton, android.widget.Space primaryText, android.widget.Space secondaryText) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.containedBinding = containedBinding;
        this.headerButton = headerButton;
        this.headerLabel = headerLabel;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setToggled(java.lang.Boolean toggled);
}
