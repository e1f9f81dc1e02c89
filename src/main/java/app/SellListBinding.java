package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_sell_list: the tabs, the period, the four totals (label, value and
 * their row) and the list with its empty view. The layout has no variables.
 */
public class SellListBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTab;
    @NonNull
    public final TextView secondTab;
    @NonNull
    public final TextView thirdTab;
    @NonNull
    public final TextView fourthTab;
    @NonNull
    public final View dateRange;
    @NonNull
    public final TextView startDate;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final View amountRow;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView amountValue;
    @NonNull
    public final View netAmountRow;
    @NonNull
    public final TextView netAmountLabel;
    @NonNull
    public final TextView netAmountValue;
    @NonNull
    public final View countRow;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final TextView countValue;
    @NonNull
    public final View extraCountRow;
    @NonNull
    public final TextView extraCountLabel;
    @NonNull
    public final TextView extraCountValue;
    @NonNull
    public final View listContainer;
    @NonNull
    public final ScrollEndListView listView;
    @NonNull
    public final View emptyView;

    public SellListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstTab = root.findViewById(R.id.first_tab);
        this.secondTab = root.findViewById(R.id.second_tab);
        this.thirdTab = root.findViewById(R.id.third_tab);
        this.fourthTab = root.findViewById(R.id.fourth_tab);
        this.dateRange = root.findViewById(R.id.date_range);
        this.startDate = root.findViewById(R.id.start_date);
        this.endDate = root.findViewById(R.id.end_date);
        this.amountRow = root.findViewById(R.id.amount_row);
        this.amountLabel = root.findViewById(R.id.amount_label);
        this.amountValue = root.findViewById(R.id.amount_value);
        this.netAmountRow = root.findViewById(R.id.net_amount_row);
        this.netAmountLabel = root.findViewById(R.id.net_amount_label);
        this.netAmountValue = root.findViewById(R.id.net_amount_value);
        this.countRow = root.findViewById(R.id.count_row);
        this.countLabel = root.findViewById(R.id.count_label);
        this.countValue = root.findViewById(R.id.count_value);
        this.extraCountRow = root.findViewById(R.id.extra_count_row);
        this.extraCountLabel = root.findViewById(R.id.extra_count_label);
        this.extraCountValue = root.findViewById(R.id.extra_count_value);
        this.listContainer = root.findViewById(R.id.list_container);
        this.listView = root.findViewById(R.id.list_view);
        this.emptyView = root.findViewById(R.id.empty_view);
    }

    @NonNull
    public static SellListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SellListBinding>inflateInternal(inflater, R.layout.fragment_sell_list, root, attachToRoot, null);
    }

    @NonNull
    public static SellListBinding bind(@NonNull View view) {
        return (SellListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_sell_list);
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
