package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SettingRowBinding binds, one field per view the binding maps.
 */
public abstract class SettingRowBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final android.widget.TextView text;

    protected SettingRowBindingBase(Object bindingComponent, View root, ImageView image, LinearLayout firstLayout, LinearLayout secondLayout, android.widget.TextView text) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.text = text;
    }
}
