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
 * Binding of layout/viewholder_theme_detail_stock_item: one field per view with an id (the included header as its root). The layout binds no variables.
 */
public class ViewholderThemeDetailStockItemBinding extends ViewDataBinding {
    /** The column header included at the top of the row; the list shows it on its first row only. */
    public static final class Header {
        @NonNull
        public final View root;

        Header(@NonNull View root) {
            this.root = root;
        }
    }

    @NonNull
    public final Header header;

    @NonNull
    public final android.view.View itemRoot;

    @NonNull
    public final android.view.View itemLayout;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.view.View chartView;

    @NonNull
    public final android.widget.ImageView changeIcon;

    @NonNull
    public final android.widget.TextView changeRateText;

    @NonNull
    public final android.view.View favoriteButton;

    @NonNull
    public final android.view.View detailDivider;

    @NonNull
    public final android.view.View detailContainer;

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.view.View companyInfo;

    @NonNull
    public final android.widget.TextView marketCapText;

    @NonNull
    public final android.widget.TextView perText;

    @NonNull
    public final android.widget.TextView roeText;

    @NonNull
    public final android.widget.TextView dividendRatioText;

    public ViewholderThemeDetailStockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.header = new Header(root.findViewById(R.id.header));
        this.itemRoot = root.findViewById(R.id.item_root);
        this.itemLayout = root.findViewById(R.id.item_layout);
        this.nameText = root.findViewById(R.id.name_text);
        this.chartView = root.findViewById(R.id.chart_view);
        this.changeIcon = root.findViewById(R.id.change_icon);
        this.changeRateText = root.findViewById(R.id.change_rate_text);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.detailDivider = root.findViewById(R.id.detail_divider);
        this.detailContainer = root.findViewById(R.id.detail_container);
        this.descText = root.findViewById(R.id.desc_text);
        this.companyInfo = root.findViewById(R.id.company_info);
        this.marketCapText = root.findViewById(R.id.market_cap_text);
        this.perText = root.findViewById(R.id.per_text);
        this.roeText = root.findViewById(R.id.roe_text);
        this.dividendRatioText = root.findViewById(R.id.dividend_ratio_text);
    }

    @NonNull
    public static ViewholderThemeDetailStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderThemeDetailStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderThemeDetailStockItemBinding>inflateInternal(inflater, R.layout.viewholder_theme_detail_stock_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderThemeDetailStockItemBinding bind(@NonNull View view) {
        return (ViewholderThemeDetailStockItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_theme_detail_stock_item);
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
