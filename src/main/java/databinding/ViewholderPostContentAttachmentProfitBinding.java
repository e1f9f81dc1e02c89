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
 * Binding of layout/viewholder_post_content_attachment_profit: one field per view with an id. The layout binds no variables.
 */
public class ViewholderPostContentAttachmentProfitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainerWeb;

    public ViewholderPostContentAttachmentProfitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.fragmentContainerWeb = root.findViewById(R.id.fragment_container_web);
    }

    @NonNull
    public static ViewholderPostContentAttachmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPostContentAttachmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPostContentAttachmentProfitBinding>inflateInternal(inflater, R.layout.viewholder_post_content_attachment_profit, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPostContentAttachmentProfitBinding bind(@NonNull View view) {
        return (ViewholderPostContentAttachmentProfitBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_post_content_attachment_profit);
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
