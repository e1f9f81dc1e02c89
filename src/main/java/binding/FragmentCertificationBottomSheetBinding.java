package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_certification_bottom_sheet: one field per view with an id. The layout binds no variables.
 */
public class FragmentCertificationBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View saveButton;
    @NonNull
    public final android.widget.ImageView allCheckIcon;
    @NonNull
    public final android.widget.CheckBox certificationBottomSheet;
    @NonNull
    public final android.widget.FrameLayout optionLayout;
    @NonNull
    public final android.view.View previewCard;
    @NonNull
    public final android.widget.TextView stockName;
    @NonNull
    public final android.widget.TextView syncDate;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout holdingSummaryLayout;
    @NonNull
    public final android.widget.TextView emptyHoldingText;
    @NonNull
    public final android.widget.FrameLayout emptyHoldingLayout;
    @NonNull
    public final android.widget.TextView resyncText;
    @NonNull
    public final android.view.View summaryDivider;
    @NonNull
    public final android.widget.TextView totalQuantity;
    @NonNull
    public final android.widget.TextView averagePrice;
    @NonNull
    public final android.widget.TextView profitRate;
    @NonNull
    public final android.widget.TextView profitAmount;
    @NonNull
    public final android.widget.FrameLayout designBottomSheet;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stockList;
    @NonNull
    public final android.view.View allCheckLayout;
    @NonNull
    public final android.view.View syncLayout;
    @NonNull
    public final android.view.View holdingStocks;

    public FragmentCertificationBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.saveButton = root.findViewById(R.id.save_button);
        this.allCheckIcon = root.findViewById(R.id.all_check_icon);
        this.certificationBottomSheet = root.findViewById(R.id.certification_bottom_sheet);
        this.optionLayout = root.findViewById(R.id.option_layout);
        this.previewCard = root.findViewById(R.id.preview_card);
        this.stockName = root.findViewById(R.id.stock_name);
        this.syncDate = root.findViewById(R.id.sync_date);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.holdingSummaryLayout = root.findViewById(R.id.holding_summary_layout);
        this.emptyHoldingText = root.findViewById(R.id.empty_holding_text);
        this.emptyHoldingLayout = root.findViewById(R.id.empty_holding_layout);
        this.resyncText = root.findViewById(R.id.resync_text);
        this.summaryDivider = root.findViewById(R.id.summary_divider);
        this.totalQuantity = root.findViewById(R.id.total_quantity);
        this.averagePrice = root.findViewById(R.id.average_price);
        this.profitRate = root.findViewById(R.id.profit_rate);
        this.profitAmount = root.findViewById(R.id.profit_amount);
        this.designBottomSheet = root.findViewById(R.id.design_bottom_sheet);
        this.stockList = root.findViewById(R.id.stock_list);
        this.allCheckLayout = root.findViewById(R.id.all_check_layout);
        this.syncLayout = root.findViewById(R.id.sync_layout);
        this.holdingStocks = root.findViewById(R.id.holding_stocks);
    }

    @NonNull
    public static FragmentCertificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCertificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCertificationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_certification_bottom_sheet, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCertificationBottomSheetBinding bind(@NonNull View view) {
        return (FragmentCertificationBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.fragment_certification_bottom_sheet);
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
