package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TextNameValueBinding binds, one field per view the binding maps.
 */
public abstract class TextNameValueBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textName;
    public final androidx.appcompat.widget.AppCompatTextView textValue;

    protected TextNameValueBaseBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView textName, androidx.appcompat.widget.AppCompatTextView textValue) {
        super(bindingComponent, root, 0);
        this.textName = textName;
        this.textValue = textValue;
    }
}
