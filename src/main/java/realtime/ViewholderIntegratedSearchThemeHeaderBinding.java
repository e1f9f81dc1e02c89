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
 * Binding of layout/viewholder_integrated_search_theme_header that the app's mapper creates: it finds the views of SearchThemeHeaderBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderIntegratedSearchThemeHeaderBinding extends o.SearchThemeHeaderBinding {

    public ViewholderIntegratedSearchThemeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (android.widget.ImageView) root.findViewById(R.id.imageView),
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.root),
                (android.widget.TextView) root.findViewById(R.id.titleText),
                (android.widget.TextView) root.findViewById(R.id.subtitleText));
    }

    @Override
    public void setItem(@Nullable com.torlavia.stockplus.ui.integrated.result.SearchResultItem.ThemeHeader value) {
        this.item = value;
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
