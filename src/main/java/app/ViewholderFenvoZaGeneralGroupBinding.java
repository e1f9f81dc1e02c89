/*
 * Data-binding base for a view holder layout with a single text view, plus a static inflate
 * helper.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderFenvoZaGeneralGroupBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    protected ViewholderFenvoZaGeneralGroupBinding(Object obj, View view, android.widget.TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    public static ViewholderFenvoZaGeneralGroupBinding inflate(LayoutInflater inflater,
                                         ViewGroup root) {
        // Inflates the general-group chart setting layout with attachToRoot false, so the caller
        // must add the returned root view to a parent. The cast relies on that layout producing
        // this binding type.
        return (ViewholderFenvoZaGeneralGroupBinding) ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.viewholder_chart_setting_general_group, root,
                false, DataBindingUtil.getDefaultComponent());
    }
}
