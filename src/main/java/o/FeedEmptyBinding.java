package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the generated binding of the empty feed layout; 0 is passed as the count of observed
 * fields.
 */
public abstract class FeedEmptyBinding extends ViewDataBinding {
    protected FeedEmptyBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
