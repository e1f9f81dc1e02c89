package o;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.BindingAdapters;

/**
 * Abstract data binding base of ItemDetailClickBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that ItemDetailClickBindingImpl sets.
 */
public abstract class ItemDetailBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageCheck;
    public final AppCompatTextView textTitle;
    public final AppCompatImageView imageInfo;
    public final View viewIndicator;

    protected ItemClickHandler mHandler;
    protected DetailItem mItem;

    protected ItemDetailBaseBinding(DataBindingComponent bindingComponent, View rootView, AppCompatImageView imageCheck, AppCompatTextView textTitle, AppCompatImageView imageInfo, View viewIndicator) {
        super(bindingComponent, rootView, 0);
        this.imageCheck = imageCheck;
        this.textTitle = textTitle;
        this.imageInfo = imageInfo;
        this.viewIndicator = viewIndicator;
    }

    public abstract void setHandler(ItemClickHandler handler);
}
