package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of IntLongMap: the views it maps from its layout.
 */
public abstract class DescriptionListBinding extends ViewDataBinding {
    public final AppCompatTextView desc1;
    public final AppCompatTextView desc2;
    public final AppCompatTextView desc3;
    public final AppCompatTextView desc4;
    public final AppCompatTextView desc5;
    public final AppCompatTextView desc6;
    public final AppCompatTextView title;

    protected DescriptionListBinding(Object bindingComponent, View root, AppCompatTextView desc1, AppCompatTextView desc2, AppCompatTextView desc3, AppCompatTextView desc4, AppCompatTextView desc5, AppCompatTextView desc6, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.desc3 = desc3;
        this.desc4 = desc4;
        this.desc5 = desc5;
        this.desc6 = desc6;
        this.title = title;
    }
}
