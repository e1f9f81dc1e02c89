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
 * Binding of layout/viewholder_certification_holding_stock (one held stock of a synced account):
 * one field per view with an id. The layout binds no variables.
 */
public class ViewholderCertificationHoldingStockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView qtyText;
    @NonNull
    public final android.widget.TextView rateText;

    public ViewholderCertificationHoldingStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.logoImage = root.findViewById(R.id.logo_image);
        this.nameText = root.findViewById(R.id.name_text);
        this.dateText = root.findViewById(R.id.date_text);
        this.qtyText = root.findViewById(R.id.qty_text);
        this.rateText = root.findViewById(R.id.rate_text);
    }

    @NonNull
    public static ViewholderCertificationHoldingStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ViewholderCertificationHoldingStockBinding(null,
                inflater.inflate(R.layout.viewholder_certification_holding_stock, root, attachToRoot));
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
