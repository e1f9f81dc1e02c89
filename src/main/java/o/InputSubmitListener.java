/*
 * Handles a submit from the chat input box: valid text is sent as a message event stamped with the
 * current time, pending attachments are uploaded and then cleared, and any open progress dialog is
 * closed.
 */
package o;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import zendesk.belvedere.MediaResult;
import zendesk.classic.messaging.Event;
import javax.inject.Inject;

public final class InputSubmitListener implements InputBox.Listener {
    private final AttachmentState attachmentState;
    private final EventDispatcher dispatcher;
    private final ProgressDialogHolder progress;
    private final ChatSource source;
    private final ChatState state;
    private final AttachmentUploader uploader;

    @Inject
    public InputSubmitListener(EventDispatcher eventDispatcher, ChatState chatState, ProgressDialogHolder progressDialogHolder, AttachmentUploader attachmentUploader, AttachmentState attachmentState, ChatSource chatSource) {
        this.dispatcher = eventDispatcher;
        this.state = chatState;
        this.progress = progressDialogHolder;
        this.uploader = attachmentUploader;
        this.attachmentState = attachmentState;
        this.source = chatSource;
    }

    @Override
    public final boolean onInput(String str) {
        // Text that fails validation is dropped, but the attachments below are still sent, so a
        // submit with only files still goes out.
        if (TextValidator.isValid(str)) {
            this.dispatcher.onEvent(new Event.MessageSubmitted(str, new Date()));
        }
        ArrayList<Uri> arrayList = new ArrayList<>();
        // Iterates over a copy of the attachment list, so the clear further down cannot disturb
        // this loop.
        Iterator it = new ArrayList(this.attachmentState.attachments).iterator();
        while (it.hasNext()) {
            arrayList.add(((MediaResult) it.next()).uri);
        }
        if (!arrayList.isEmpty()) {
            // Clearing only after the upload call means the same files are not sent again on the
            // next submit; an empty list skips both steps.
            this.uploader.upload(arrayList, "zendesk/messaging", this.source);
            this.attachmentState.attachments.clear();
        }
        if (this.progress.dialog != null) {
            ProgressDialogHolder progressDialogHolder = this.progress;
            if (progressDialogHolder.dialog != null) {
                progressDialogHolder.dialog.dismiss();
            }
        }
        // Returns true in every case, even when nothing was sent.
        return true;
    }
}
