/*
 * Abstract data-binding class for a request footer row, with bindable footer data and footer
 * state.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ZendeskRequestFooterBinding extends ViewDataBinding {
    @Bindable
    protected FooterData footerData;
    @Bindable
    protected ZendeskFooterState footerState;

    public abstract void setFooterState(ZendeskFooterState zendeskFooterState);

    protected ZendeskRequestFooterBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    /**
     * Inflates with attachToParent false, so viewGroup only supplies layout parameters and the
     * caller must add the returned root view itself.
     */
    public static ZendeskRequestFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ZendeskRequestFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_zendesk_request_footer, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
