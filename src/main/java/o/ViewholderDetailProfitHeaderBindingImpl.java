package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_profit_header that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderDetailProfitHeaderBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    @Nullable
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView ratioText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView profitText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    @Nullable
    public final android.widget.FrameLayout container;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView extraText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView weekText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @Nullable
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView dayText;
    @Nullable
    public final androidx.appcompat.widget.LinearLayoutCompat chartLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView balanceText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView changeText;

    public ViewholderDetailProfitHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.statusText = root.findViewById(R.id.status_text);
        this.labelText = root.findViewById(R.id.labelText);
        this.tagText = root.findViewById(R.id.tag_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.countText = root.findViewById(R.id.count_text);
        this.arrowImage = root.findViewById(R.id.arrow_image);
        this.ratioText = root.findViewById(R.id.ratio_text);
        this.profitText = root.findViewById(R.id.profit_text);
        this.infoText = root.findViewById(R.id.info_text);
        this.rateText = root.findViewById(R.id.rate_text);
        this.container = root.findViewById(R.id.container);
        this.iconImage = root.findViewById(R.id.icon_image);
        this.detailText = root.findViewById(R.id.detailText);
        this.footerText = root.findViewById(R.id.footer_text);
        this.extraText = root.findViewById(R.id.extra_text);
        this.amountText = root.findViewById(R.id.amount_text);
        this.weekText = root.findViewById(R.id.week_text);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.totalText = root.findViewById(R.id.total_text);
        this.dateText = root.findViewById(R.id.date_text);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.dayText = root.findViewById(R.id.day_text);
        this.chartLayout = root.findViewById(R.id.chart_layout);
        this.nameText = root.findViewById(R.id.nameText);
        this.balanceText = root.findViewById(R.id.balance_text);
        this.titleText = root.findViewById(R.id.titleText);
        this.valueText = root.findViewById(R.id.valueText);
        this.changeText = root.findViewById(R.id.change_text);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
