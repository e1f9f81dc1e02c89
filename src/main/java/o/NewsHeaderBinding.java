/*
 * Base binding for the common news header view-holder layout, holding its single text view.
 * inflate builds the binding from that layout with the default binding component and does not
 * attach it to the given parent, which is used only for layout parameters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewsHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected NewsHeaderBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.textView = appCompatTextView;
    }

    public static NewsHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (NewsHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_common_news_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
