package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of ClickableDummyBinding: holds the views and included bindings the layout binds by id and
 * the variables that ClickableDummyBinding sets.
 */
public abstract class ClickableDummyBaseBinding extends ViewDataBinding {

    public final ImageView attachmentImage;
    public final View dummy;

    protected ItemClickListener listener;
    protected AttachmentItem attachment;

    protected ClickableDummyBaseBinding(DataBindingComponent bindingComponent, View rootView, ImageView attachmentImage, View dummy) {
        super(bindingComponent, rootView, 0);
        this.attachmentImage = attachmentImage;
        this.dummy = dummy;
    }

    public abstract void setListener(ItemClickListener itemClickListener);
}
