package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of AlarmStateButtonsBinding: holds the views and included bindings the layout binds by id and
 * the variables that AlarmStateButtonsBinding sets.
 */
public abstract class BaseAlarmStateButtonsBinding extends ViewDataBinding {

    public final Button button;
    public final AppCompatImageView messageText;
    public final LinearLayout titleText;
    public final android.widget.TextView view2;
    public final android.widget.TextView view1;

    protected Boolean buttonEnabled;
    protected String title;
    protected String message;

    protected BaseAlarmStateButtonsBinding(DataBindingComponent bindingComponent, View rootView, Button button, AppCompatImageView messageText, LinearLayout titleText, android.widget.TextView view2, android.widget.TextView view1) {
        super(bindingComponent, rootView, 0);
        this.button = button;
        this.messageText = messageText;
        this.titleText = titleText;
        this.view2 = view2;
        this.view1 = view1;
    }

    public abstract void setButtonEnabled(Boolean buttonEnabled);

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);
}
