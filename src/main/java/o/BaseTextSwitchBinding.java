package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that TextSwitchBinding binds, one field per view the binding maps.
 */
public abstract class BaseTextSwitchBinding extends ViewDataBinding {
    public final AppCompatTextView textSwitch;

    protected BaseTextSwitchBinding(Object bindingComponent, View root, AppCompatTextView textSwitch) {
        super(bindingComponent, root, 0);
        this.textSwitch = textSwitch;
    }
}
