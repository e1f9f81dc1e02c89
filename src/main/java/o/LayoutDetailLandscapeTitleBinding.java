/*
 * Binding base for the landscape detail title layout; it exposes the layout's single text view and
 * inflates the layout through data binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDetailLandscapeTitleBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected LayoutDetailLandscapeTitleBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        // The 0 passed to the superclass is the count of observed fields, so this binding tracks
        // no observable values.
        super(obj, view, 0);
        this.textView = appCompatTextView;
    }

    public static LayoutDetailLandscapeTitleBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns the inflated root detached, so the caller
        // must add it to a view hierarchy.
        return (LayoutDetailLandscapeTitleBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_detail_landscape_title, null, false, DataBindingUtil.getDefaultComponent());
    }
}
