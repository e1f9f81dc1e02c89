package o;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that SecurityFirmBinding binds, one field per view the binding maps.
 */
public abstract class SecurityFirmBindingBase extends ViewDataBinding {
    public final ImageView imageLogo;
    public final android.widget.TextView textSecurityFirmName;

    protected SecurityFirmBindingBase(Object bindingComponent, View root, ImageView imageLogo, android.widget.TextView textSecurityFirmName) {
        super(bindingComponent, root, 0);
        this.imageLogo = imageLogo;
        this.textSecurityFirmName = textSecurityFirmName;
    }
}
