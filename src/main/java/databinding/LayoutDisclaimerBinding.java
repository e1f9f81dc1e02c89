package databinding;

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
 * Binding of layout/layout_disclaimer that the app's mapper creates: it finds the views of LayoutDisclaimerBinding
 * by their ids. The layout binds no variables.
 */
public class LayoutDisclaimerBinding extends o.LayoutDisclaimerBinding {

    public LayoutDisclaimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (androidx.cardview.widget.CardView) root.findViewById(R.id.card_view),
                // The layout holds no view for the title divider, and nothing reads it.
                (View) null,
                (View) root.findViewById(R.id.body_divider),
                (View) root.findViewById(R.id.footer_divider),
                (android.widget.TextView) root.findViewById(R.id.titleText),
                (android.widget.TextView) root.findViewById(R.id.body_text),
                (android.widget.TextView) root.findViewById(R.id.footer_text));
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
