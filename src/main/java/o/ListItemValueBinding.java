package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ListItemValueBinding extends ViewDataBinding {

    /**
     * All seven views come from the inflated layout and are fixed for the binding's life.
     */
    public final AppCompatImageView icon;
    public final CircularProgressIndicator progressIndicator;
    public final View divider;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView value;
    public final AppCompatTextView extra;

    protected ListItemValueBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
                              CircularProgressIndicator progressIndicator, View divider, AppCompatTextView title,
                              AppCompatTextView subtitle, AppCompatTextView value, AppCompatTextView extra) {
        // The trailing 0 is the count of observable local fields this binding tracks; this layout
        // registers none.
        super(_bindingComponent, _root, (int) 0);
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.extra = extra;
    }

}
