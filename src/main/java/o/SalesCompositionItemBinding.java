package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ViewholderDetailCompanySalesCompositionItemBinding binds, one field per view the binding maps.
 */
public abstract class SalesCompositionItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageDot;
    public final AppCompatTextView textName;
    public final AppCompatTextView textPercent;

    protected SalesCompositionItemBinding(Object bindingComponent, View root, AppCompatImageView imageDot, AppCompatTextView textName, AppCompatTextView textPercent) {
        super(bindingComponent, root, 0);
        this.imageDot = imageDot;
        this.textName = textName;
        this.textPercent = textPercent;
    }
}
