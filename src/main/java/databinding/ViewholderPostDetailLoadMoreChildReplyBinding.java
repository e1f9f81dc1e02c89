package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_post_detail_load_more_child_reply, the one the mapper builds for the
 * callers' base (o.LoadMoreBinding): the root text view. The layout binds no variables.
 */
public class ViewholderPostDetailLoadMoreChildReplyBinding extends o.LoadMoreBinding {
    public ViewholderPostDetailLoadMoreChildReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) root);
    }

    @NonNull
    public static ViewholderPostDetailLoadMoreChildReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPostDetailLoadMoreChildReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPostDetailLoadMoreChildReplyBinding>inflateInternal(inflater, R.layout.viewholder_post_detail_load_more_child_reply, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPostDetailLoadMoreChildReplyBinding bind(@NonNull View view) {
        return (ViewholderPostDetailLoadMoreChildReplyBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_post_detail_load_more_child_reply);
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
