package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that TextItemBinding binds, one field per view the binding maps.
 */
public abstract class BaseTextItemBinding extends ViewDataBinding {
    public final TextView textNo;
    public final TextView textTitle;

    protected BaseTextItemBinding(Object bindingComponent, View root, TextView textNo, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.textNo = textNo;
        this.textTitle = textTitle;
    }
}
