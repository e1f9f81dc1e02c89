package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder whose child views are supplied by the concrete binding and exposed as final
 * fields.
 */
public abstract class ItemInfoTextsBinding extends ViewDataBinding {
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    public final android.widget.TextView text3;
    public final AppCompatTextView title;
    public final View divider;
    public final AppCompatTextView subtitle;
    public final AppCompatImageView icon;
    public final android.widget.TextView text4;

    protected ItemInfoTextsBinding(Object obj, View root, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, AppCompatTextView title, View divider, AppCompatTextView subtitle, AppCompatImageView icon, android.widget.TextView text4) {
        // The 0 is the local field count, so no observable fields are watched.
        super(obj, root, 0);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.icon = icon;
        this.text4 = text4;
    }
}
