package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final android.widget.TextView title;

    protected TitleTextBinding(Object _bindingComponent, View _root, android.widget.TextView title) {
        // 0 because the layout has no observable fields.
        super(_bindingComponent, _root, 0);
        this.title = title;
    }
}
