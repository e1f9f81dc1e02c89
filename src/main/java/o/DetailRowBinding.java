/*
 * Binding base for the dividend history item row that exposes its three text views and inflates
 * the layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class DetailRowBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    protected DetailRowBinding(Object _bindingComponent, View _root, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        // 0 is the count of observable local fields, because this binding watches none.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so the row is not added to root; root only supplies layout
        // parameters, and the caller adds the view.
        return (DetailRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_dividend_history_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
