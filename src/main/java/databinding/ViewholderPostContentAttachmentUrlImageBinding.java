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
 * Binding of layout/viewholder_post_content_attachment_url_image that the app's mapper creates: it finds the views of ViewholderPostContentAttachmentUrlImageBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderPostContentAttachmentUrlImageBinding extends common.ViewholderPostContentAttachmentUrlImageBinding {

    public ViewholderPostContentAttachmentUrlImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                // The view model is a layout variable: it is set after creation, like every variable.
                (o.PostAttachedViewModel) null);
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
