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
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of AlarmStateButtonsBinding: holds the views and included bindings the layout binds by id and
 * the variables that AlarmStateButtonsBinding sets.
 */
public abstract class BaseAlarmStateButtonsBinding extends ViewDataBinding {

    public final Button button;
    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final android.widget.TextView messageText;
    public final android.widget.TextView titleText;

    protected Boolean buttonEnabled;
    protected String title;
    protected String message;

    protected BaseAlarmStateButtonsBinding(DataBindingComponent bindingComponent, View rootView, Button button, AppCompatImageView icon, LinearLayout container, android.widget.TextView messageText, android.widget.TextView titleText) {
        super(bindingComponent, rootView, 0);
        this.button = button;
        this.icon = icon;
        this.container = container;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setButtonEnabled(Boolean buttonEnabled);

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);
}
