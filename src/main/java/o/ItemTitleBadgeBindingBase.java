package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a titled row with an icon and a badge count; it binds no variables.
 */
public abstract class ItemTitleBadgeBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    public final android.widget.TextView textBadgeCount;
    public final android.widget.TextView textTitle;

    protected ItemTitleBadgeBindingBase(Object bindingComponent, View root, android.widget.ImageView imageIcon, androidx.constraintlayout.widget.ConstraintLayout layoutContainer, android.widget.TextView textBadgeCount, android.widget.TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imageIcon = imageIcon;
        this.layoutContainer = layoutContainer;
        this.textBadgeCount = textBadgeCount;
        this.textTitle = textTitle;
    }
}
