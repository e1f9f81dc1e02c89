package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/calendar_day_item, one day cell of the weekly stock calendar: the day number
 * over its background (selected or today). The layout binds no variables.
 */
public class CalendarDayItemBinding extends ViewDataBinding {
    @NonNull
    public final View dayBackgroundView;
    @NonNull
    public final TextView dayTextView;

    protected CalendarDayItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dayBackgroundView = root.findViewById(R.id.day_background_view);
        this.dayTextView = root.findViewById(R.id.day_text_view);
    }

    /** Inflated without attaching: the recycler view adds the cell. */
    @NonNull
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
        return new CalendarDayItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
