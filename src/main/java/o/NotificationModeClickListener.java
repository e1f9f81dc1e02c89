/*
 * One click listener that serves two dialog callbacks, chosen by which constructor built it. The
 * first constructor stores a NotificationModeValue and the fragment and sets kind 0. The second
 * stores a NotificationMode and the fragment and sets kind 1. onClick switches on kind and calls
 * the matching static method on NotificationModeSelectDialogFragment, and the fields of the unused
 * form stay null.
 */
package o;

import android.view.View;
import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;

public final class NotificationModeClickListener implements View.OnClickListener {
    public final NotificationModeValue item;
    public final NotificationModeSelectDialogFragment listener;
    public final NotificationModeSelectDialogFragment fragment;
    public final NotificationMode mode;
    /**
     * Set once at construction: 0 means the item and listener fields are set, 1 means the mode and
     * fragment fields are set.
     */
    private final int kind;

    public NotificationModeClickListener(NotificationModeValue notificationModeValue, NotificationModeSelectDialogFragment notificationModeSelectDialogFragment) {
        this.item = notificationModeValue;
        this.listener = notificationModeSelectDialogFragment;
        this.fragment = null;
        this.mode = null;
        this.kind = 0;
    }

  public NotificationModeClickListener(NotificationMode mode,
      NotificationModeSelectDialogFragment fragment) {
    this.mode = mode;
    this.fragment = fragment;
        this.item = null;
        this.listener = null;
        this.kind = 1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NotificationModeSelectDialogFragment.onModeItemClick(this.item, this.listener);
                break;
            }
            // Any kind other than 0 lands here, and the constructors only ever produce 1.
            default: {
            NotificationModeSelectDialogFragment.selectNotificationMode(mode,fragment);
                break;
            }
        }
    }
}
