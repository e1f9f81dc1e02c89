/*
 * Data-binding base for the profit footer view holder layout, with no bound child views and no
 * observable fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZendeskApplicationModule_ProvideGsonFactoryInstanceHolder extends ViewDataBinding {
    protected ZendeskApplicationModule_ProvideGsonFactoryInstanceHolder(Object obj, View view) {
        super(obj, view, 0);
    }

    public static ZendeskApplicationModule_ProvideGsonFactoryInstanceHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the default binding component and passes false for attachToParent, so the
        // caller must add the root to viewGroup; the cast depends on the binding generated for
        // this layout extending this class.
        return (ZendeskApplicationModule_ProvideGsonFactoryInstanceHolder) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_profit_footer, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
