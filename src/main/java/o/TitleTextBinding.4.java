package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    /**
     * Nested binding for an included title layout.
     */
    public final TitleBinding titleBinding;
    public final TextView titleText;

    protected TitleTextBinding(Object _bindingComponent, View _root, TextView titleText, TitleBinding titleBinding) {
        // The 1 is the count of observable local fields tracked; here one, matching the nested
        // titleBinding.
        super(_bindingComponent, _root, (int) 1);
        this.titleText = titleText;
        this.titleBinding = titleBinding;
    }

}
