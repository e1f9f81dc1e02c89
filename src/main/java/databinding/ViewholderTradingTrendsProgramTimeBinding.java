package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_trading_trends_program_time: one field per view with an id. The layout binds no variables.
 */
public class ViewholderTradingTrendsProgramTimeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView programTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeUnitText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    public ViewholderTradingTrendsProgramTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.programTimeText = root.findViewById(R.id.program_time_text);
        this.timeText = root.findViewById(R.id.time_text);
        this.timeUnitText = root.findViewById(R.id.time_unit_text);
        this.statusText = root.findViewById(R.id.status_text);
    }

    @NonNull
    public static ViewholderTradingTrendsProgramTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTradingTrendsProgramTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderTradingTrendsProgramTimeBinding>inflateInternal(inflater, R.layout.viewholder_trading_trends_program_time, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderTradingTrendsProgramTimeBinding bind(@NonNull View view) {
        return (ViewholderTradingTrendsProgramTimeBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_trading_trends_program_time);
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
