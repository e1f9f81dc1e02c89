/*
 * Abstract data binding that holds the four views of an account number screen (an edit field, two
 * text views and a toolbar) as final fields, set once by a subclass constructor.
 */
package o;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class AccountNumBinding extends ViewDataBinding {

    // Views
    public final EditText editText;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final Toolbar toolbar;

    // Constructor
    protected AccountNumBinding(final Object bindingComponent, final View root, final EditText editText, final AppCompatTextView firstText,
                                final AppCompatTextView secondText, final Toolbar toolbar) {
        // The 0 is the count of observable local fields, so this binding watches none.
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }
}
