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
 * Binding of layout/viewholder_simulated_investment_status_header: one field per view with an id. The layout binds no variables.
 */
public class ViewholderSimulatedInvestmentStatusHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView badgeView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.view.View footerView;
    @NonNull
    public final android.widget.TextView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoView;
    @NonNull
    public final android.view.View labelView;
    @NonNull
    public final android.widget.TextView noteView;
    @NonNull
    public final android.widget.TextView progressView;
    @NonNull
    public final android.view.View rateView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View valueView;

    public ViewholderSimulatedInvestmentStatusHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amountView = root.findViewById(R.id.amount_view);
        this.badgeView = root.findViewById(R.id.badge_view);
        this.descriptionView = root.findViewById(R.id.description_view);
        this.footerView = root.findViewById(R.id.footer_view);
        this.iconView = root.findViewById(R.id.icon_view);
        this.infoView = root.findViewById(R.id.info_view);
        this.labelView = root.findViewById(R.id.label_view);
        this.noteView = root.findViewById(R.id.note_view);
        this.progressView = root.findViewById(R.id.progress_view);
        this.rateView = root.findViewById(R.id.rate_view);
        this.statusView = root.findViewById(R.id.status_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.valueView = root.findViewById(R.id.value_view);
    }

    @NonNull
    public static ViewholderSimulatedInvestmentStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSimulatedInvestmentStatusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderSimulatedInvestmentStatusHeaderBinding>inflateInternal(inflater, R.layout.viewholder_simulated_investment_status_header, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderSimulatedInvestmentStatusHeaderBinding bind(@NonNull View view) {
        return (ViewholderSimulatedInvestmentStatusHeaderBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_simulated_investment_status_header);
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
