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
 * Binding of layout/fragment_bottomsheet_trade_securities_select: one field per view with an id. The layout binds no variables.
 */
public class FragmentBottomsheetTradeSecuritiesSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstLogo;
    @NonNull
    public final android.widget.ImageView secondLogo;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.view.View selectBothButton;
    @NonNull
    public final android.view.View selectFirstButton;

    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final android.widget.TextView setting;

    public FragmentBottomsheetTradeSecuritiesSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstLogo = root.findViewById(R.id.first_logo);
        this.secondLogo = root.findViewById(R.id.second_logo);
        this.messageText = root.findViewById(R.id.messageText);
        this.selectBothButton = root.findViewById(R.id.select_both_button);
        this.selectFirstButton = root.findViewById(R.id.select_first_button);
        this.close = root.findViewById(R.id.close);
        this.setting = root.findViewById(R.id.setting);
    }

    @NonNull
    public static FragmentBottomsheetTradeSecuritiesSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomsheetTradeSecuritiesSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBottomsheetTradeSecuritiesSelectBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_trade_securities_select, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBottomsheetTradeSecuritiesSelectBinding bind(@NonNull View view) {
        return (FragmentBottomsheetTradeSecuritiesSelectBinding) ViewDataBinding.bind(null, view, R.layout.fragment_bottomsheet_trade_securities_select);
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
