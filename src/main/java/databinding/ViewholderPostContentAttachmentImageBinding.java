package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;

import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_post_content_attachment_image builds: common.ViewholderPostContentAttachmentImageBinding with each of its views found by id.
 */
public class ViewholderPostContentAttachmentImageBinding extends common.ViewholderPostContentAttachmentImageBinding {
    public ViewholderPostContentAttachmentImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (common.AttachmentImageLayout) root.findViewById(R.id.image_layout),
                (common.AttachmentSecondaryLayout) root.findViewById(R.id.secondary_layout),
                (AppCompatTextView) root.findViewById(R.id.textView));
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
