package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ShadowLayoutBindingImpl binds, one field per view the binding maps.
 */
public abstract class ShadowLayoutBinding extends ViewDataBinding {
    public final View bgShadow;
    public final LinearLayout buttonLayout;
    public final FrameLayout container;
    public final android.widget.TextView content;
    public final AppCompatImageView icon;

    protected ShadowLayoutBinding(Object bindingComponent, View root, View bgShadow, LinearLayout buttonLayout, FrameLayout container, android.widget.TextView content, AppCompatImageView icon) {
        super(bindingComponent, root, 0);
        this.bgShadow = bgShadow;
        this.buttonLayout = buttonLayout;
        this.container = container;
        this.content = content;
        this.icon = icon;
    }
}
