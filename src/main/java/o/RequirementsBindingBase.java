package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel;

/**
 * Abstract data binding base of RequirementsBinding: holds the views and included bindings the layout binds by id and
 * the variables that RequirementsBinding sets.
 */
public abstract class RequirementsBindingBase extends ViewDataBinding {

    public final View bg2;
    public final View divider2;
    public final TextView label3;
    public final TextView label4;
    public final TextView requirement1;
    public final TextView requirement2;
    public final TextView requirement3;
    public final TextView requirementTag1;
    public final TextView requirementTag2;
    public final TextView requirementTag3;

    protected Object mViewModel;

    protected RequirementsBindingBase(DataBindingComponent bindingComponent, View rootView, View bg2, View divider2, TextView label3, TextView label4, TextView requirement1, TextView requirement2, TextView requirement3, TextView requirementTag1, TextView requirementTag2, TextView requirementTag3) {
        super(bindingComponent, rootView, 0);
        this.bg2 = bg2;
        this.divider2 = divider2;
        this.label3 = label3;
        this.label4 = label4;
        this.requirement1 = requirement1;
        this.requirement2 = requirement2;
        this.requirement3 = requirement3;
        this.requirementTag1 = requirementTag1;
        this.requirementTag2 = requirementTag2;
        this.requirementTag3 = requirementTag3;
    }
}
