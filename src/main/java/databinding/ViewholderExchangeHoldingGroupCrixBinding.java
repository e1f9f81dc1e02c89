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
 * Binding of layout/viewholder_upbit_holding_group_crix: one field per view with an id. The layout binds no variables.
 */
public class ViewholderExchangeHoldingGroupCrixBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View footerDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupCount;
    @NonNull
    public final android.view.View groupLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupTitle;
    @NonNull
    public final android.widget.ImageView lastUpdatedText;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.LinearLayout profitLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView profitText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rateLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    @NonNull
    public final android.widget.TextView returnText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.view.View updateIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public ViewholderExchangeHoldingGroupCrixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amountText = root.findViewById(R.id.amount_text);
        this.divider = root.findViewById(R.id.divider);
        this.footerDivider = root.findViewById(R.id.footer_divider);
        this.groupCount = root.findViewById(R.id.group_count);
        this.groupLayout = root.findViewById(R.id.group_layout);
        this.groupName = root.findViewById(R.id.group_name);
        this.groupSubtitle = root.findViewById(R.id.group_subtitle);
        this.groupTitle = root.findViewById(R.id.group_title);
        this.lastUpdatedText = root.findViewById(R.id.last_updated_text);
        this.moreIcon = root.findViewById(R.id.more_icon);
        this.profitLabel = root.findViewById(R.id.profit_label);
        this.profitText = root.findViewById(R.id.profit_text);
        this.rateLabel = root.findViewById(R.id.rate_label);
        this.rateText = root.findViewById(R.id.rate_text);
        this.returnText = root.findViewById(R.id.return_text);
        this.timeText = root.findViewById(R.id.time_text);
        this.titleText = root.findViewById(R.id.titleText);
        this.updateIcon = root.findViewById(R.id.update_icon);
        this.valueText = root.findViewById(R.id.valueText);
    }

    @NonNull
    public static ViewholderExchangeHoldingGroupCrixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderExchangeHoldingGroupCrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderExchangeHoldingGroupCrixBinding>inflateInternal(inflater, R.layout.viewholder_upbit_holding_group_crix, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderExchangeHoldingGroupCrixBinding bind(@NonNull View view) {
        return (ViewholderExchangeHoldingGroupCrixBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_upbit_holding_group_crix);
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
