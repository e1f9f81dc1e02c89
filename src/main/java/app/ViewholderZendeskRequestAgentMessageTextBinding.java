/*
 * Data binding for a message row showing agent text above a divider, with bindable viewModel and
 * chipGroup fields. Only setViewModel is declared for the generated subclass to implement, and
 * inflate builds the row without attaching it to a parent.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ViewholderZendeskRequestAgentMessageTextBinding extends ViewDataBinding {
    public final View divider;
    @Bindable
    protected ChipGroup chipGroup;
    public final android.widget.TextView messageText;
    @Bindable
    protected AgentMessageViewModel viewModel;

    public abstract void setViewModel(AgentMessageViewModel viewModel);

    protected ViewholderZendeskRequestAgentMessageTextBinding(Object obj, View view, android.widget.TextView textView, View view2) {
        super(obj, view, 0);
        this.messageText = textView;
        this.divider = view2;
    }

    /**
     * Passes false for attaching, so group only supplies layout parameters and the caller adds the
     * view, as a RecyclerView adapter does. It uses the default binding component.
     */
    public static ViewholderZendeskRequestAgentMessageTextBinding inflate(LayoutInflater inflater,
            ViewGroup group) {
        return (ViewholderZendeskRequestAgentMessageTextBinding) ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.viewholder_zendesk_request_agent_message_text, group, false,
                DataBindingUtil.getDefaultComponent());
    }
}
