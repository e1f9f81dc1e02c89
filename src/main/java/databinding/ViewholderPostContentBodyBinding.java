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
 * Binding of layout/viewholder_post_content_body: one field per view with an id. The layout binds no variables.
 */
public class ViewholderPostContentBodyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout registeredView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    @NonNull
    public final o.DrawableImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    public ViewholderPostContentBodyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.registeredView = root.findViewById(R.id.registered_view);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.iconStart = root.findViewById(R.id.icon_start);
        this.iconEnd = root.findViewById(R.id.icon_end);
        this.thumbnail = root.findViewById(R.id.thumbnail);
        this.contentText = root.findViewById(R.id.content_text);
        this.nameText = root.findViewById(R.id.nameText);
        this.dateText = root.findViewById(R.id.date_text);
        this.countText = root.findViewById(R.id.count_text);
    }

    @NonNull
    public static ViewholderPostContentBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPostContentBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPostContentBodyBinding>inflateInternal(inflater, R.layout.viewholder_post_content_body, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPostContentBodyBinding bind(@NonNull View view) {
        return (ViewholderPostContentBodyBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_post_content_body);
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
