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
 * Binding of layout/viewholder_plus_friend_home_header that the app's mapper creates: it finds the views of ViewholderPlusFriendHomeHeaderBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderPlusFriendHomeHeaderBinding extends o.ViewholderPlusFriendHomeHeaderBinding {

    public ViewholderPlusFriendHomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (o.HeaderContainerBinding) DataBindingUtil.bind(root.findViewById(R.id.container)),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recyclerView),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.titleText),
                (android.widget.ImageView) root.findViewById(R.id.layout_toggle));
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
