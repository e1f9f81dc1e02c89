package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the keyword search result row binding, one field per view the layout binds.
 */
public abstract class ItemKeywordSearchBindingBase extends ViewDataBinding {
    public final ImageView close;
    public final View divider;
    public final ImageView icon1;
    public final AppCompatImageView icon2;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView submit;
    public final TextView title;

    protected ItemKeywordSearchBindingBase(Object bindingComponent, View root, ImageView close,
            View divider, ImageView icon1, AppCompatImageView icon2, TextView label1,
            TextView label2, TextView label3, TextView label4, TextView label5, TextView label6,
            TextView submit, TextView title) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.divider = divider;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.submit = submit;
        this.title = title;
    }
}
