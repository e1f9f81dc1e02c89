package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ConstraintBindingImpl} binds, one field per view with an id.
 */
public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final android.widget.TextView bottomText;
    public final android.widget.ImageView clearIcon;
    public final android.widget.EditText inputEdit;
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    public final android.widget.TextView labelText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView titleText;

    protected ConstraintBinding(Object bindingComponent, View _root, ConstraintLayout bottomLayout, android.widget.TextView bottomText, android.widget.ImageView clearIcon, android.widget.EditText inputEdit, androidx.constraintlayout.widget.ConstraintLayout inputLayout, android.widget.TextView labelText, android.widget.TextView messageText, android.widget.TextView titleText) {
        super(bindingComponent, _root, 0);
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.clearIcon = clearIcon;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
