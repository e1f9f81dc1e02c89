package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_market_trend_foreign_indice_item that the app's mapper creates: it finds the views of MarketTrendWorldBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderMarketTrendForeignIndiceItemBinding extends o.MarketTrendWorldBinding {

    public ViewholderMarketTrendForeignIndiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (o.HeaderContainerView) root.findViewById(R.id.header_container),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.icon_image),
                (o.ValueView) root.findViewById(R.id.price_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.subtitleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.titleText),
                (o.ValueView) root.findViewById(R.id.change_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.volume_text));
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
