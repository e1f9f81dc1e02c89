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
 * Binding of layout/viewholder_plus_friend_item: one field per view with an id, and the callers' base
 * (o.PlusFriendItemBinding) given the views as its impl maps them. The layout binds no variables.
 */
public class ViewholderPlusFriendItemBinding extends o.PlusFriendItemBinding {
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView textDesc;
    @NonNull
    public final android.widget.ImageView imagePlusfriendToggle;

    public ViewholderPlusFriendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.image_icon), root.findViewById(R.id.image_plusfriend_toggle),
                root.findViewById(R.id.text_desc), root.findViewById(R.id.text_title));
        this.imageIcon = root.findViewById(R.id.image_icon);
        this.textTitle = root.findViewById(R.id.text_title);
        this.textDesc = root.findViewById(R.id.text_desc);
        this.imagePlusfriendToggle = root.findViewById(R.id.image_plusfriend_toggle);
    }

    @NonNull
    public static ViewholderPlusFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPlusFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPlusFriendItemBinding>inflateInternal(inflater, R.layout.viewholder_plus_friend_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPlusFriendItemBinding bind(@NonNull View view) {
        return (ViewholderPlusFriendItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_plus_friend_item);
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
