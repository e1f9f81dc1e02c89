/*
 * Binding base for the dividend history header layout, which exposes no child views; inflate()
 * builds it with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class EmptyRowBinding extends ViewDataBinding {
    protected EmptyRowBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static EmptyRowBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The inflated view is not attached to root, which leaves that step to the caller.
        return (EmptyRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_dividend_history_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
