/*
 * Static helpers that dress a chat message cell according to its message's send status:
 * background, status-icon tint, status line, tap and long-press behavior, plus a themed gradient
 * drawable. FAILED and FAILED_NO_RETRY are treated as the failed pair in every method, while file
 * messages get extra handling for retry, attachment opening and failure reasons. The class holds
 * no mutable state; each method reads the message and writes only to the views it is given, so the
 * methods do not depend on one another's call order.
 */
package o;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import java.util.HashSet;
import java.util.Set;

final class CellViewBinder {
    /**
     * Resource ids are read once when the class loads and reused for every bind.
     */
    private static final int CELL_BACKGROUND_RES = UiResources.drawable.cellBackground;
    private static final int END_USER_CELL_BACKGROUND_RES = UiResources.drawable.endUserCellBackground;
    private static final int FAILED_BACKGROUND_RES = UiResources.drawable.failedCellBackground;
    private static final int FAILED_ICON_COLOR = UiResources.color.failedIcon;
    private static final int FAILED_STATUS_TEXT = UiResources.string.failedStatus;
    private static final int FILE_SENDING_DISABLED_TEXT = UiResources.string.fileSendingDisabled;
    private static final int FILE_SIZE_TOO_LARGE_TEXT = UiResources.string.fileTooLarge;
    private static final int PENDING_ICON_COLOR = UiResources.color.pendingIcon;
    private static final int PENDING_STATUS_TEXT = UiResources.string.sendErrorStatus;
    private static final int UNSUPPORTED_FILE_TYPE_TEXT = UiResources.string.unsupportedFileType;

    /**
     * True only for the two failure statuses; PENDING, DELIVERED and a null status all give false.
     */
    static boolean isFailedState(final MessageItem message) {
        final ConversationItem.Request.Status status = message.status;
        return status == ConversationItem.Request.Status.FAILED || status == ConversationItem.Request.Status.FAILED_NO_RETRY;
    }

    /**
     * Failure wins over message type; a file message that has not failed gets the plain cell
     * background, and any other message gets the end-user background tinted with the theme's
     * primary color.
     */
    static void setFailedBackground(final MessageItem message, final View view) {
        final ConversationItem.Request.Status status = message.status;
        if (status == ConversationItem.Request.Status.FAILED || status == ConversationItem.Request.Status.FAILED_NO_RETRY) {
            view.setBackgroundResource(CellViewBinder.FAILED_BACKGROUND_RES);
            return;
        }
        if (message instanceof FileMessageItem) {
            view.setBackgroundResource(CellViewBinder.CELL_BACKGROUND_RES);
            return;
        }
        final Drawable drawable = ContextCompat.getDrawable(view.getContext(), CellViewBinder.END_USER_CELL_BACKGROUND_RES);
        if (drawable != null) {
            // SRC_ATOP paints the resolved color over the drawable's opaque pixels only, so the
            // bubble shape is kept while its color follows the theme.
            drawable.setColorFilter(new PorterDuffColorFilter(ThemeColors.resolveColor(UiResources.attr.colorPrimary, view.getContext(), UiResources.color.fallbackPrimary), PorterDuff.Mode.SRC_ATOP));
            view.setBackground(drawable);
        } else {
            Logger.warn("UtilsEndUserCellView", "Failed to set background, resource R.drawable.zui_background_end_user_cell could not be found");
        }
    }

    /**
     * Any status other than failed or pending clears the filter, so an icon tinted by an earlier
     * call on the same view does not keep that color.
     */
    static void tintStatusIcon(final MessageItem message, final ImageView imageView, final Context context) {
        final ConversationItem.Request.Status status = message.status;
        if (status == ConversationItem.Request.Status.FAILED || status == ConversationItem.Request.Status.FAILED_NO_RETRY) {
            imageView.setColorFilter(ContextCompat.getColor(context, CellViewBinder.FAILED_ICON_COLOR), PorterDuff.Mode.MULTIPLY);
        }
        else if (message.status == ConversationItem.Request.Status.PENDING) {
            imageView.setColorFilter(ContextCompat.getColor(context, CellViewBinder.PENDING_ICON_COLOR), PorterDuff.Mode.MULTIPLY);
        }
        else {
            imageView.clearColorFilter();
        }
    }

    /**
     * Visibility 0 shows the status line and 8 hides it without reserving space, so only failed
     * messages show any status text.
     */
    static void bindStatusText(final MessageItem message, final TextView textView, final Context context) {
        final ConversationItem.Request.Status status = message.status;
        if (status == ConversationItem.Request.Status.FAILED || status == ConversationItem.Request.Status.FAILED_NO_RETRY) {
            textView.setVisibility(0);
            if (message instanceof FileMessageItem) {
                final FileMessageItem fileMessage = (FileMessageItem) message;
                String statusText;
                // A file message with FAILED gets the generic failure text; with FAILED_NO_RETRY
                // the send-error text is a default that a known failure reason replaces.
                if (fileMessage.status == ConversationItem.Request.Status.FAILED) {
                    statusText = context.getString(CellViewBinder.FAILED_STATUS_TEXT);
                } else {
                    statusText = context.getString(CellViewBinder.PENDING_STATUS_TEXT);
                    if (fileMessage.failureReason != null) {
                        switch (fileMessage.failureReason) {
                            case FILE_SIZE_TOO_LARGE: {
                                // Without attachment settings the size limit is unknown, so the
                                // default text stays.
                                if (fileMessage.attachmentSettings != null) {
                                    // Example: a limit of 10485760 becomes 10485760 * 1000000 /
                                    // 1024 / 1024 = 10000000, which the formatter on API 26+ shows
                                    // as 10 MB, the same label older versions gave the raw value.
                                    final long maxFileSize = fileMessage.attachmentSettings.maxFileSize;
                                    // Rescaled on API 26+ so that the formatter's result keeps the older binary-unit value
                                    statusText = context.getString(CellViewBinder.FILE_SIZE_TOO_LARGE_TEXT, Formatter.formatFileSize(context, (Build.VERSION.SDK_INT >= 26) ? maxFileSize * 1000000L / 1024L / 1024L : maxFileSize));
                                }
                                break;
                            }
                            case FILE_SENDING_DISABLED: {
                                statusText = context.getString(CellViewBinder.FILE_SENDING_DISABLED_TEXT);
                                break;
                            }
                            case UNSUPPORTED_FILE_TYPE: {
                                statusText = context.getString(CellViewBinder.UNSUPPORTED_FILE_TYPE_TEXT);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                }
                textView.setText(statusText);
                return;
            }
            // Non-file failed messages show the generic failure text whichever of the two failure
            // statuses they have.
            textView.setText(context.getString(CellViewBinder.FAILED_STATUS_TEXT));
        }
        else {
            textView.setVisibility(8);
        }
    }

    /**
     * Tap behavior depends on message type and status: a failed text message retries on tap, and a
     * file message retries, opens its attachment or drops its listener depending on status.
     */
    static void bindClickAction(final MessageItem message, final View view) {
        if (message instanceof TextMessageItem) {
            final TextMessageItem textMessage = (TextMessageItem) message;
            if (textMessage.status == ConversationItem.Request.Status.FAILED || textMessage.status == ConversationItem.Request.Status.FAILED_NO_RETRY) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(final View clicked) {
                        // The listener is read at tap time, not bind time, so one assigned after
                        // binding is still used; when it is null the tap does nothing.
                        if (textMessage.actionListener != null) {
                            final MessageActionListener listener = textMessage.actionListener;
                            final String id = textMessage.id;
                            listener.retry();
                        }
                    }
                });
            }
            return;
        }
        if (message instanceof FileMessageItem) {
            final FileMessageItem fileMessage = (FileMessageItem) message;
            switch (fileMessage.status) {
                case PENDING:
                case FAILED_NO_RETRY: {
                    // Pending and non-retryable files clear any listener left from an earlier
                    // bind, so a tap does nothing.
                    view.setOnClickListener(null);
                    break;
                }
                case FAILED: {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(final View clicked) {
                            if (fileMessage.actionListener != null) {
                                final MessageActionListener listener = fileMessage.actionListener;
                                final String id = fileMessage.id;
                                listener.retry();
                            }
                        }
                    });
                    break;
                }
                case DELIVERED: {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(final View clicked) {
                            // Delivered files open the attachment source, with the tapped view
                            // passed along.
                            AttachmentViewer.open(clicked, fileMessage.attachment.source);
                        }
                    });
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * The menu is built on each long press, so it reflects the message's status and listener at
     * that moment rather than at bind time.
     */
    static void setupLongClickMenu(final MessageItem message, final View view) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(final View clicked) {
                final View anchor = view;
                final Set<MessageOptions.Action> actions = CellViewBinder.getMenuActions(message.status);
                final MessageActionListener listener = message.actionListener;
                final String id = message.id;
                MessageOptionsClickListener onMenuItemClickListener;
                if (listener == null) {
                    onMenuItemClickListener = null;
                }
                else {
                    // With no action listener the popup still shows, but selecting an item has no
                    // handler.
                    onMenuItemClickListener = new MessageOptionsClickListener(listener, id);
                }
                final PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
                popupMenu.inflate(UiResources.menu.messageOptions);
                popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
                // 8388613 is Gravity.END, aligning the popup with the anchor's end edge.
                popupMenu.setGravity(8388613);
                // Items are matched by position, so menu items 0, 1 and 2 must stay copy, retry
                // and delete in the menu resource.
                popupMenu.getMenu().getItem(0).setVisible(actions.contains(MessageOptions.Action.COPY));
                popupMenu.getMenu().getItem(1).setVisible(actions.contains(MessageOptions.Action.RETRY));
                popupMenu.getMenu().getItem(2).setVisible(actions.contains(MessageOptions.Action.DELETE));
                popupMenu.show();
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
    }

    /**
     * Builds a left-to-right gradient running secondary, primary, secondary, so the primary color
     * sits in the middle and both ends match, with corner radius from a dimension resource.
     */
    static Drawable createCornerGradientDrawable(final Context context) {
        final int[] colors = new int[3];
        final int primaryColor = ThemeColors.resolveColor(UiResources.attr.colorPrimary, context, UiResources.color.fallbackPrimary);
        // The chained assignment stores the secondary color both in the local and in the first
        // slot.
        final int secondaryColor = colors[0] = ThemeColors.resolveColor(UiResources.attr.colorSecondary, context, UiResources.color.fallbackSecondary);
        colors[1] = primaryColor;
        colors[2] = secondaryColor;
        final float cornerRadius = context.getResources().getDimension(UiResources.dimen.cornerRadius);
        final GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * FAILED allows delete and retry, FAILED_NO_RETRY only delete, and every other status, null
     * included, gives an empty set; a new set is returned on each call.
     */
    static Set<MessageOptions.Action> getMenuActions(final ConversationItem.Request.Status status) {
        final Set<MessageOptions.Action> actions = new HashSet<>(2);
        if (status == ConversationItem.Request.Status.FAILED) {
            actions.add(MessageOptions.Action.DELETE);
            actions.add(MessageOptions.Action.RETRY);
        }
        else if (status == ConversationItem.Request.Status.FAILED_NO_RETRY) {
            actions.add(MessageOptions.Action.DELETE);
        }
        return actions;
    }
}
