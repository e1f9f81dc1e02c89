package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of the exit dialog: its image pager and its cancel and exit buttons; ExitDialogBinding
 * is its generated form.
 */
public abstract class ExitDialogBindingBase extends ViewDataBinding {
    public final TextView exitDialogCancelButtonTextView;
    public final TextView exitDialogExitButtonTextView;
    public final ViewPager2 exitDialogImagePager;

    protected ExitDialogBindingBase(Object bindingComponent, View root, TextView exitDialogCancelButtonTextView,
            TextView exitDialogExitButtonTextView, ViewPager2 exitDialogImagePager) {
        super(bindingComponent, root, 0);
        this.exitDialogCancelButtonTextView = exitDialogCancelButtonTextView;
        this.exitDialogExitButtonTextView = exitDialogExitButtonTextView;
        this.exitDialogImagePager = exitDialogImagePager;
    }
}
