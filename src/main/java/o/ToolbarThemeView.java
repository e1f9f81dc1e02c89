/*
 * Abstract data binding base that exposes an image view, a toolbar and a text view as final
 * fields, which subclass constructors fill from mapped views.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarThemeView extends ViewDataBinding {
    protected ToolbarThemeView(Object _bindingComponent, View _root
                , android.widget.ImageView imageView
                , Toolbar toolbar
                , android.widget.TextView textView
    ) {
        // Zero local fields, so the binding registers no observable values.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final android.widget.TextView textView;
}
