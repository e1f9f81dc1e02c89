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
 * Binding of layout/activity_forex_calculating: one field per view with an id. The layout binds no variables.
 */
public class ActivityForexCalculatingBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayout toolbarLayout;

    /** The included toolbar layout: its root, its toolbar and its title view. */
    public static final class ToolbarLayout {
        @NonNull
        public final View root;

        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;

        @NonNull
        public final android.widget.TextView titleView;

        ToolbarLayout(@NonNull View root) {
            this.root = root;
            this.toolbar = root.findViewById(R.id.toolbar);
            this.titleView = root.findViewById(R.id.title_view);
        }
    }
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView firstCountry;
    @NonNull
    public final android.widget.ImageView firstFlag;
    @NonNull
    public final android.widget.TextView firstCurrencyCode;
    @NonNull
    public final android.widget.ImageView firstCurrencyIcon;
    @NonNull
    public final android.widget.TextView secondCountry;
    @NonNull
    public final android.widget.ImageView secondFlag;
    @NonNull
    public final android.widget.TextView secondCurrencyCode;
    @NonNull
    public final android.widget.ImageView secondCurrencyIcon;
    @NonNull
    public final android.widget.EditText firstAmount;
    @NonNull
    public final android.widget.EditText secondAmount;
    @NonNull
    public final android.widget.TextView firstRate;
    @NonNull
    public final android.widget.TextView secondRate;

    public ActivityForexCalculatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbar_layout));
        this.titleView = root.findViewById(R.id.title_view);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.firstCountry = root.findViewById(R.id.first_country);
        this.firstFlag = root.findViewById(R.id.first_flag);
        this.firstCurrencyCode = root.findViewById(R.id.first_currency_code);
        this.firstCurrencyIcon = root.findViewById(R.id.first_currency_icon);
        this.secondCountry = root.findViewById(R.id.second_country);
        this.secondFlag = root.findViewById(R.id.second_flag);
        this.secondCurrencyCode = root.findViewById(R.id.second_currency_code);
        this.secondCurrencyIcon = root.findViewById(R.id.second_currency_icon);
        this.firstAmount = root.findViewById(R.id.first_amount);
        this.secondAmount = root.findViewById(R.id.second_amount);
        this.firstRate = root.findViewById(R.id.first_rate);
        this.secondRate = root.findViewById(R.id.second_rate);
    }

    @NonNull
    public static ActivityForexCalculatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForexCalculatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityForexCalculatingBinding>inflateInternal(inflater, R.layout.activity_forex_calculating, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityForexCalculatingBinding bind(@NonNull View view) {
        return (ActivityForexCalculatingBinding) ViewDataBinding.bind(null, view, R.layout.activity_forex_calculating);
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
