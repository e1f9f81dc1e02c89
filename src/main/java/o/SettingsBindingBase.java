package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that SettingsBinding binds, one field per view the binding maps.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final ImageView close;
    public final TextView desc;
    public final TextView submit;
    public final TextView title;

    protected SettingsBindingBase(Object bindingComponent, View root, ImageView close, TextView desc, TextView submit, TextView title) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.desc = desc;
        this.submit = submit;
        this.title = title;
    }
}
