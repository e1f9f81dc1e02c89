package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import java.lang.reflect.Method;
import o.DecodeState;

/**
 * Views and variables of the layout that ToggleHeaderBindingImpl binds; ToggleHeaderBindingImpl fills the fields.
 */
public abstract class ToggleHeaderBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final app.IncludedHeaderBinding actionButton;
    public final android.widget.Button headerButton;
    public final android.widget.TextView headerLabel;
    public final android.widget.TextView primaryText;
    public final android.widget.Space secondaryText;
    public final android.widget.Space containedBinding;
    protected java.lang.Boolean toggled;

    protected ToggleHeaderBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, app.IncludedHeaderBinding actionButton, android.widget.Button headerButton, android.widget.TextView headerLabel, android.widget.TextView primaryText, android.widget.Space secondaryText, android.widget.Space containedBinding) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.headerButton = headerButton;
        this.headerLabel = headerLabel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.containedBinding = containedBinding;
    }

    public abstract void setToggled(java.lang.Boolean toggled);
}
