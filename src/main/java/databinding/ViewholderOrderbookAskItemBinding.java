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
 * Binding of layout/viewholder_orderbook_ask_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderOrderbookAskItemBinding extends ViewDataBinding {
    @NonNull
    public final o.AutoSizeTextView autoSizeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.view.View middleDivider;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.widget.FrameLayout barContainer;
    @NonNull
    public final android.view.View highlight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final android.widget.FrameLayout barFill;
    @NonNull
    public final android.widget.FrameLayout container;

    public ViewholderOrderbookAskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.autoSizeText = root.findViewById(R.id.auto_size_text);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.titleText = root.findViewById(R.id.titleText);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.middleDivider = root.findViewById(R.id.middle_divider);
        this.topDivider = root.findViewById(R.id.top_divider);
        this.barContainer = root.findViewById(R.id.bar_container);
        this.highlight = root.findViewById(R.id.highlight);
        this.icon = root.findViewById(R.id.icon);
        this.quantityText = root.findViewById(R.id.quantity_text);
        this.content = root.findViewById(R.id.content);
        this.valueText = root.findViewById(R.id.valueText);
        this.amountText = root.findViewById(R.id.amount_text);
        this.barFill = root.findViewById(R.id.bar_fill);
        this.container = root.findViewById(R.id.container);
    }

    @NonNull
    public static ViewholderOrderbookAskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderOrderbookAskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderOrderbookAskItemBinding>inflateInternal(inflater, R.layout.viewholder_orderbook_ask_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderOrderbookAskItemBinding bind(@NonNull View view) {
        return (ViewholderOrderbookAskItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_orderbook_ask_item);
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
