package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_other_message_item: one field per view with an id. The layout binds no variables.
 */
public class ListOtherMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView timeText;

    public ListOtherMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.arrowImage = root.findViewById(R.id.arrow_image);
        this.bodyText = root.findViewById(R.id.body_text);
        this.closeImage = root.findViewById(R.id.close_image);
        this.container = root.findViewById(R.id.container);
        this.messageText = root.findViewById(R.id.messageText);
        this.timeText = root.findViewById(R.id.time_text);
    }

    @NonNull
    public static ListOtherMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListOtherMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListOtherMessageItemBinding>inflateInternal(inflater, R.layout.list_other_message_item, root, attachToRoot, null);
    }

    @NonNull
    public static ListOtherMessageItemBinding bind(@NonNull View view) {
        return (ListOtherMessageItemBinding) ViewDataBinding.bind(null, view, R.layout.list_other_message_item);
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
