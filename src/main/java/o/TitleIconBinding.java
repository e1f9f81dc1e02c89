/*
 * Abstract data binding that keeps references to a title text view and an icon image view, which a
 * concrete subclass supplies.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
    public final ImageView icon;
    public final AppCompatTextView title;

    protected TitleIconBinding(Object obj, View view, AppCompatTextView title, ImageView icon) {
        super(obj, view, 0);
        this.title = title;
        this.icon = icon;
    }
}
