/*
 * Data-binding base for a sheet layout holding a close button, input field, icon and title view,
 * with bindable loading and color variables whose setters the concrete binding implements.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SheetDataBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final EditText inputField;
    public final ImageView iconView;
    public final android.widget.TextView titleView;

    @Bindable protected Boolean loading;
    @Bindable protected int color;

    protected SheetDataBinding(Object obj, View root, ImageView closeButton,
                               EditText inputField, ImageView iconView, android.widget.TextView titleView) {
        // Zero local field count: the binding registers no observable fields of its own.
        super(obj, root, 0);
        this.closeButton = closeButton;
        this.inputField = inputField;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setLoading(Boolean loading);
    public abstract void setColor(int color);
}
