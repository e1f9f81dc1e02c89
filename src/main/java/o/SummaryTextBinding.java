/*
 * Abstract binding base that exposes one AppCompatTextView and tells the superclass it observes
 * zero local fields.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected SummaryTextBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.textView = appCompatTextView;
    }
}
