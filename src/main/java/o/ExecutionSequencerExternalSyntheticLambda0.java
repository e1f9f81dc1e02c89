package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_trader_header that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ExecutionSequencerExternalSyntheticLambda0 extends ViewDataBinding {
    @Nullable
    public final android.view.View badge;
    @Nullable
    public final android.view.View bottomSpacer;
    @Nullable
    public final android.widget.TextView changeText;
    @Nullable
    public final android.widget.LinearLayout container;
    @Nullable
    public final android.widget.TextView codeText;
    @Nullable
    public final android.view.View endIcon;
    @Nullable
    public final android.view.View firstDivider;
    @Nullable
    public final android.view.View footerDivider;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline guideline;
    @Nullable
    public final android.widget.TextView labelFive;
    @Nullable
    public final android.widget.TextView labelFour;
    @Nullable
    public final android.widget.TextView labelOne;
    @Nullable
    public final android.widget.TextView labelThree;
    @Nullable
    public final android.widget.TextView labelTwo;
    @Nullable
    public final android.widget.TextView nameText;
    @Nullable
    public final android.widget.TextView priceText;
    @Nullable
    public final android.view.View rowBackground;
    @Nullable
    public final android.view.View rowDivider;
    @Nullable
    public final android.view.View secondDivider;
    @Nullable
    public final android.view.View separator;
    @Nullable
    public final android.view.View startIcon;
    @Nullable
    public final android.view.View stripe;
    @Nullable
    public final android.view.View topDivider;
    @Nullable
    public final android.widget.TextView volumeText;

    public ExecutionSequencerExternalSyntheticLambda0(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.badge = root.findViewById(R.id.badge);
        this.bottomSpacer = root.findViewById(R.id.bottom_spacer);
        this.changeText = root.findViewById(R.id.change_text);
        this.container = root.findViewById(R.id.container);
        this.codeText = root.findViewById(R.id.code_text);
        this.endIcon = root.findViewById(R.id.end_icon);
        this.firstDivider = root.findViewById(R.id.first_divider);
        this.footerDivider = root.findViewById(R.id.footer_divider);
        this.guideline = root.findViewById(R.id.guideline);
        this.labelFive = root.findViewById(R.id.label_five);
        this.labelFour = root.findViewById(R.id.label_four);
        this.labelOne = root.findViewById(R.id.label_one);
        this.labelThree = root.findViewById(R.id.label_three);
        this.labelTwo = root.findViewById(R.id.label_two);
        this.nameText = root.findViewById(R.id.nameText);
        this.priceText = root.findViewById(R.id.price_text);
        this.rowBackground = root.findViewById(R.id.row_background);
        this.rowDivider = root.findViewById(R.id.row_divider);
        this.secondDivider = root.findViewById(R.id.second_divider);
        this.separator = root.findViewById(R.id.separator);
        this.startIcon = root.findViewById(R.id.start_icon);
        this.stripe = root.findViewById(R.id.stripe);
        this.topDivider = root.findViewById(R.id.top_divider);
        this.volumeText = root.findViewById(R.id.volume_text);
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
