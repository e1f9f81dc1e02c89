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
 * Binding of layout/viewholder_post_content_body_bottom that the app's mapper creates: it finds the views of ViewholderPostContentBodyBottomBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderPostContentBodyBottomBinding extends o.ViewholderPostContentBodyBottomBinding {

    public ViewholderPostContentBodyBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (android.widget.LinearLayout) root.findViewById(R.id.body_container),
                (o.ViewholderCommonContentHeaderBinding) DataBindingUtil.bind(root.findViewById(R.id.header)),
                (android.widget.TextView) root.findViewById(R.id.nickname),
                (android.widget.LinearLayout) root.findViewById(R.id.actions_container),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.reaction_count),
                (android.widget.FrameLayout) root.findViewById(R.id.reaction_container),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.time_text),
                (android.widget.FrameLayout) root.findViewById(R.id.more_container));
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
