package common;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a titled scrolling text with a confirm button; ScrollConfirmBinding is its generated
 * form.
 */
public abstract class ScrollConfirmLayoutBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView textConfirm;
    public final TextView title;

    protected ScrollConfirmLayoutBinding(Object bindingComponent, View root, ScrollView scrollView,
            TextView textConfirm, TextView title) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.textConfirm = textConfirm;
        this.title = title;
    }
}
