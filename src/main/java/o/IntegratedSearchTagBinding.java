/*
 * Abstract binding for a search tag row that exposes its one text view and inflates
 * viewholder_integrated_search_tag.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class IntegratedSearchTagBinding extends ViewDataBinding {
    public final AppCompatTextView tagText;

    protected IntegratedSearchTagBinding(Object _bindingComponent, View root, AppCompatTextView text) {
        super(_bindingComponent, root, 0);
        this.tagText = text;
    }

    public static IntegratedSearchTagBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached and without
        // parent layout params; the caller attaches it.
        return (IntegratedSearchTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_integrated_search_tag, null, false, DataBindingUtil.getDefaultComponent());
    }
}
