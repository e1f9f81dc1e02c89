/*
 * Abstract base binding for an attachment row in an agent message view holder. It exposes the icon
 * and divider views and holds bindable attachment and progress values. inflate builds an instance
 * from the layout resource with the default component without attaching it to the parent.
 * Subclasses implement setAttachment.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderZendeskRequestAgentMessageAttachmentBinding extends ViewDataBinding {
    public final View attachmentDivider;
    public final ImageView attachmentIcon;
    /**
     * Subclasses read these protected values when binding; only the attachment has a setter
     * declared here.
     */
    @Bindable
    protected AttachmentItem attachment;
    @Bindable
    protected AttachmentProgress progress;

    protected ViewholderZendeskRequestAgentMessageAttachmentBinding(Object _bindingComponent, View _root, ImageView attachmentIcon, View attachmentDivider) {
        // The trailing 0 means no observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.attachmentIcon = attachmentIcon;
        this.attachmentDivider = attachmentDivider;
    }

    public static ViewholderZendeskRequestAgentMessageAttachmentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the caller must add the root view to the parent; the parent
        // only supplies layout parameters.
        return (ViewholderZendeskRequestAgentMessageAttachmentBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_zendesk_request_agent_message_attachment, root, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAttachment(AttachmentItem attachment);
}
