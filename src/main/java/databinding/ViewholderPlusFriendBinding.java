package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;

import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_plus_friend builds: o.ViewholderPlusFriendBinding with each of its views found by id.
 */
public class ViewholderPlusFriendBinding extends o.ViewholderPlusFriendBinding {
    public ViewholderPlusFriendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.imageView),
                (android.widget.TextView) root.findViewById(R.id.textView));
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
