package o;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SearchBarBinding binds, one field per view the binding maps.
 */
public abstract class SearchBarBindingBase extends ViewDataBinding {
    public final ImageButton imageButton;
    public final ConstraintLayout view0;
    public final EditText editText;
    public final LinearLayout linearLayout;
    public final HorizontalScrollView horizontalScrollView;

    protected SearchBarBindingBase(Object bindingComponent, View root, ImageButton imageButton, ConstraintLayout view0, EditText editText, LinearLayout linearLayout, HorizontalScrollView horizontalScrollView) {
        super(bindingComponent, root, 0);
        this.imageButton = imageButton;
        this.view0 = view0;
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.horizontalScrollView = horizontalScrollView;
    }
}
