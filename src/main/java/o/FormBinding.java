package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torlavia.stockplus.R;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of CircularRevealCompat: holds the views and included bindings the layout binds by id and
 * the variables that CircularRevealCompat sets.
 */
public abstract class FormBinding extends ViewDataBinding {

    public final EditText contentLayout;
    public final EditText secondInput;
    public final android.widget.TextView labelText;
    public final LinearLayout view1;
    public final IncludedFormBinding includedBinding;

    protected Boolean active;

    protected FormBinding(DataBindingComponent bindingComponent, View rootView, EditText contentLayout, EditText secondInput, android.widget.TextView labelText, LinearLayout view1, IncludedFormBinding includedBinding) {
        super(bindingComponent, rootView, 0);
        this.contentLayout = contentLayout;
        this.secondInput = secondInput;
        this.labelText = labelText;
        this.view1 = view1;
        this.includedBinding = includedBinding;
    }

    public abstract void setActive(Boolean active);
}
