package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the feed item binding with its one text view.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
    public final android.widget.TextView textView;

    protected FeedItemBinding(Object bindingComponent, View root,
            android.widget.TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
