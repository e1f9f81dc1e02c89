/*
 * Abstract binding for the integrated search help layout, exposing its image, container and text
 * views as public fields and inflating that layout through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IntegratedSearchHelpBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.TextView textView;

    protected IntegratedSearchHelpBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.TextView textView) {
        // Zero observable fields, since the layout binds no observable data.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }

    public static IntegratedSearchHelpBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root view to its own hierarchy.
        return (IntegratedSearchHelpBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_integrated_search_help, null, false, DataBindingUtil.getDefaultComponent());
    }
}
