package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the logo and name row.
 */
public abstract class LogoNameBaseBinding extends ViewDataBinding {
    public final ImageView imageLogo;
    public final ConstraintLayout rootLayout;
    public final TextView textName;

    protected LogoNameBaseBinding(Object bindingComponent, View root, ImageView imageLogo, ConstraintLayout rootLayout, TextView textName) {
        super(bindingComponent, root, 0);
        this.imageLogo = imageLogo;
        this.rootLayout = rootLayout;
        this.textName = textName;
    }
}
