package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of PostImageAttachmentBinding: holds the views and included bindings the layout binds by id and
 * the variables that PostImageAttachmentBinding sets.
 */
public abstract class PostImageAttachmentBase extends ViewDataBinding {

    public final CardView attachmentCard;
    public final ImageAttachmentView imageAttachment;
    public final PlaceholderView placeholder;

    protected PostImageAttachmentBase(DataBindingComponent bindingComponent, View rootView, CardView attachmentCard, ImageAttachmentView imageAttachment, PlaceholderView placeholder) {
        super(bindingComponent, rootView, 0);
        this.attachmentCard = attachmentCard;
        this.imageAttachment = imageAttachment;
        this.placeholder = placeholder;
    }
}
