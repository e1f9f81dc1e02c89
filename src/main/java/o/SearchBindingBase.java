package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SearchInputBarBinding binds, one field per view the binding maps.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final EditText editSearchInput;
    public final ImageView imageDelete;
    public final ImageView imageMic;
    public final LinearLayout searchLayout;

    protected SearchBindingBase(Object bindingComponent, View root, EditText editSearchInput, ImageView imageDelete, ImageView imageMic, LinearLayout searchLayout) {
        super(bindingComponent, root, 0);
        this.editSearchInput = editSearchInput;
        this.imageDelete = imageDelete;
        this.imageMic = imageMic;
        this.searchLayout = searchLayout;
    }
}
