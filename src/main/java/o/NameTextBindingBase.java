/*
 * Abstract binding for the trading trends detail view holder layout that exposes a single
 * AppCompatTextView. inflate() creates it from that layout with the default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class NameTextBindingBase extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected NameTextBindingBase(Object bindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.textView = appCompatTextView;
    }

    public static NameTextBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Because attachToParent is false, the new view is not added to viewGroup; the caller must
        // attach it.
        return (NameTextBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_trading_trends_overall_detail_front, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
