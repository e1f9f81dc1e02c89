package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of InputDialogBindingImpl: the views it maps from its layout.
 */
public abstract class InputDialogBinding extends ViewDataBinding {
    public final ConstraintLayout buttonLayout;
    public final TextView cancel;
    public final ImageView clear;
    public final EditText editText;
    public final ConstraintLayout layoutInput;
    public final TextView length;
    public final TextView submit;
    public final TextView title;

    protected InputDialogBinding(Object bindingComponent, View root, ConstraintLayout buttonLayout, TextView cancel, ImageView clear, EditText editText, ConstraintLayout layoutInput, TextView length, TextView submit, TextView title) {
        super(bindingComponent, root, 0);
        this.buttonLayout = buttonLayout;
        this.cancel = cancel;
        this.clear = clear;
        this.editText = editText;
        this.layoutInput = layoutInput;
        this.length = length;
        this.submit = submit;
        this.title = title;
    }
}
