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
 * Binding of layout/viewholder_post_detail_child_reply that the app's mapper creates: it finds the views of ViewholderPostDetailChildReplyBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderPostDetailChildReplyBinding extends o.ViewholderPostDetailChildReplyBinding {

    public ViewholderPostDetailChildReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (o.IncludeHeaderBinding) DataBindingUtil.bind(root.findViewById(R.id.include_header)),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.like_count_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.like_text),
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.reply_container),
                (android.widget.LinearLayout) root.findViewById(R.id.menu_layout),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.delete_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.edit_text),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.menu_icon),
                (o.ProfileBinding) DataBindingUtil.bind(root.findViewById(R.id.profile)),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.nickname_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.content_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.date_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.report_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.reply_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.block_text));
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
