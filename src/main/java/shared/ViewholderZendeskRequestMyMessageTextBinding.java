/*
 * Abstract data-binding class for one message row. It holds a guide TextView, a message view and
 * two bindable variables, a view model and a listener, and a static inflate method builds it from
 * its layout.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderZendeskRequestMyMessageTextBinding extends ViewDataBinding {
    @Bindable
    protected RequestMessageViewModel viewModel;
    @Bindable
    protected RequestMessageListener listener;
    public final android.widget.TextView chatTextGuide;
    public final View messageTextView;

    protected ViewholderZendeskRequestMyMessageTextBinding(Object obj, View view, android.widget.TextView textView, View messageView) {
        // Zero observable local fields are tracked by this binding.
        super(obj, view, 0);
        this.chatTextGuide = textView;
        this.messageTextView = messageView;
    }

    public abstract void setViewModel(RequestMessageViewModel viewModel);

    public static ViewholderZendeskRequestMyMessageTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToParent false, so parent only supplies layout params and the caller
        // must add the returned root to a parent itself.
        return (ViewholderZendeskRequestMyMessageTextBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_zendesk_request_my_message_text, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
