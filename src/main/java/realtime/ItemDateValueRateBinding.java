package realtime;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a row showing a date, a value and a rate.
 */
public abstract class ItemDateValueRateBinding extends ViewDataBinding {
    public final AppCompatTextView textDate;

    public final AppCompatTextView textRate;

    public final AppCompatTextView textValue;

    protected ItemDateValueRateBinding(Object bindingComponent, View root, AppCompatTextView textDate,
            AppCompatTextView textRate, AppCompatTextView textValue) {
        super(bindingComponent, root, 0);
        this.textDate = textDate;
        this.textRate = textRate;
        this.textValue = textValue;
    }
}
