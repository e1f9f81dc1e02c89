/*
 * Abstract data-binding holder for a layout whose only exposed view is an included layout, which
 * it keeps as its own binding in content.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

    public final IncludedContentBinding content;

    protected BaseContentBinding(Object obj, View view, IncludedContentBinding includedContentBinding) {
        super(obj, view, 0);
        this.content = includedContentBinding;
    }
}
