/*
 * A click handler that toggles an attachment picker. If the holder already has a dialog, the click
 * dismisses it. Otherwise the click opens a Belvedere image-stream popup over the activity. The
 * popup offers camera capture and documents of any MIME type, and it starts with the current URIs
 * marked as selected.
 */
package o;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import zendesk.belvedere.BelvedereUi;

final class AttachmentPickListener implements View.OnClickListener {

    private final AppCompatActivity activity;
    private final PickerHolder holder;
    private final SelectedItems selected;

    @ConstructorAccess
    public AttachmentPickListener(AppCompatActivity activity, PickerHolder holder, SelectedItems selected) {
        this.activity = activity;
        this.holder = holder;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        if (holder.dialog != null) {
            if (holder.dialog != null) {
                holder.dialog.dismiss();
            }
        } else {
            BelvedereUi.ImageStreamBuilder request = BelvedereUi.imageStream(activity)
                                                                        .withCameraIntent()
                                                                        .withDocumentIntent("*/*");
            // The URIs are copied into a new list, so later changes to selected.uris do not alter
            // the list given to the builder.
            request.selectedItems = new ArrayList<>(new ArrayList<>(selected.uris));
            BelvedereUi.ImageStreamBuilder picker = request.withTouchableItems(surfaceContainer.unshareCollision.isCompatVectorFromResourcesEnabled, surfaceContainer.unshareCollision.updateCustomInfoIndex);
            picker.findIgnoreUnknownProperties = true;
            picker.showPopup(activity);
        }
    }
}
