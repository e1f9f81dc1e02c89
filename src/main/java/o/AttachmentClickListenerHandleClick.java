package o;

import android.view.View;

public final class AttachmentClickListenerHandleClick implements View.OnClickListener {

    /**
     * The click is forwarded to a static handler with this holder, so no view state is kept here.
     */
    public final AttachmentItems attachmentItems;

    public AttachmentClickListenerHandleClick(AttachmentItems attachmentItems) {
        this.attachmentItems = attachmentItems;
    }

    @Override
    public final void onClick(View view) {
        AttachmentItems.handleClick(this.attachmentItems);
    }
}
