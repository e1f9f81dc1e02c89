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
 * Binding of layout/viewholder_integrated_search_total_theme_item that the app's mapper creates: it finds the views of IntegratedSearchTotalThemeItemBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderIntegratedSearchTotalThemeItemBinding extends o.IntegratedSearchTotalThemeItemBinding {

    public ViewholderIntegratedSearchTotalThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (androidx.cardview.widget.CardView) root.findViewById(R.id.card_view),
                (android.widget.ImageView) root.findViewById(R.id.thumbnail),
                (android.widget.ImageView) root.findViewById(R.id.icon),
                (android.widget.ImageView) root.findViewById(R.id.badge),
                (android.widget.TextView) root.findViewById(R.id.title),
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.layout),
                (android.widget.TextView) root.findViewById(R.id.subtitle),
                (android.widget.TextView) root.findViewById(R.id.description));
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
