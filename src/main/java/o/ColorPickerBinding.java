/*
 * Abstract binding holding a title text view, an error text view and an AmbilWarnaView color
 * picker. A subclass passes them in, and the binding observes no fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yuku.ambilwarna.AmbilWarnaView;

public abstract class ColorPickerBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvError;
    public final AmbilWarnaView colorView;

    protected ColorPickerBinding(Object obj, View view, TextView textView, TextView textView2, AmbilWarnaView ambilWarnaView) {
        super(obj, view, 0);
        this.tvTitle = textView;
        this.tvError = textView2;
        this.colorView = ambilWarnaView;
    }
}
