package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a tab item: its icon and title; it binds no variables.
 */
public abstract class TabItemBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageTabIcon;
    public final android.widget.TextView textTabTitle;

    protected TabItemBindingBase(Object bindingComponent, View root, android.widget.ImageView imageTabIcon, android.widget.TextView textTabTitle) {
        super(bindingComponent, root, 0);
        this.imageTabIcon = imageTabIcon;
        this.textTabTitle = textTabTitle;
    }
}
