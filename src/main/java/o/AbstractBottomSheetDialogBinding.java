package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link BottomSheetDialogBinding} binds, one field per view with an id.
 */
public abstract class AbstractBottomSheetDialogBinding extends ViewDataBinding {
    public final AppCompatTextView cancel;
    public final AppCompatImageView close;
    public final LinearLayoutCompat content;
    public final AppCompatTextView description;
    public final AppCompatTextView submit;
    public final AppCompatTextView title;

    protected AbstractBottomSheetDialogBinding(Object bindingComponent, View root, AppCompatTextView cancel, AppCompatImageView close, LinearLayoutCompat content, AppCompatTextView description, AppCompatTextView submit, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.cancel = cancel;
        this.close = close;
        this.content = content;
        this.description = description;
        this.submit = submit;
        this.title = title;
    }
}
