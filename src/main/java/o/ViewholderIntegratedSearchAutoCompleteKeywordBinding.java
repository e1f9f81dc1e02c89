/*
 * Data-binding holder exposing the keyword TextView of its layout, which the static method can
 * inflate.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderIntegratedSearchAutoCompleteKeywordBinding extends ViewDataBinding {
    public final TextView keyword;

    protected ViewholderIntegratedSearchAutoCompleteKeywordBinding(Object o, View view, TextView textView) {
        super(o, view, 0);
        this.keyword = textView;
    }

    /**
     * With attachToRoot set to false, the parent only supplies layout parameters, so the caller
     * must attach the returned root view itself; the default binding component from
     * DataBindingUtil is used.
     */
    public static ViewholderIntegratedSearchAutoCompleteKeywordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewholderIntegratedSearchAutoCompleteKeywordBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_auto_complete_keyword, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
