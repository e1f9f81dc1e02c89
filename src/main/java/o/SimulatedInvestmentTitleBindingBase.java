package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SimulatedInvestmentTitleBinding binds, one field per view the binding maps.
 */
public abstract class SimulatedInvestmentTitleBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imgLogo;
    public final android.widget.TextView tvName;

    protected SimulatedInvestmentTitleBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView imgLogo, android.widget.TextView tvName) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imgLogo = imgLogo;
        this.tvName = tvName;
    }
}
