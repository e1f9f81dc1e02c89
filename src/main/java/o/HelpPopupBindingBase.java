package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the help popup: its content layout, text and close button.
 */
public abstract class HelpPopupBindingBase extends ViewDataBinding {
    public final ImageView imageClose;
    public final ConstraintLayout layoutHelpContent;
    public final TextView textHelp;

    protected HelpPopupBindingBase(Object bindingComponent, View root, ImageView imageClose, ConstraintLayout layoutHelpContent, TextView textHelp) {
        super(bindingComponent, root, 0);
        this.imageClose = imageClose;
        this.layoutHelpContent = layoutHelpContent;
        this.textHelp = textHelp;
    }
}
