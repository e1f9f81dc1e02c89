/*
 * Image view that shows a message's delivery status as a tinted icon. Every constructor resolves
 * the three colors once, taking the delivered color from a theme attribute with a default color
 * resource supplied. setStatus then picks the icon and tint for each status.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

public class StatusIconView extends AppCompatImageView {
  private int deliveredColor;
  private int failedColor;
  private int pendingColor;

  public StatusIconView(Context context) {
    super(context);
    initResources();
  }

  public StatusIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initResources();
  }

  public StatusIconView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initResources();
  }

  private void initResources() {
    deliveredColor = ThemeColors.resolveColor(MessagingRes.attr.status_delivered_color, getContext(), MessagingRes.color.status_delivered_default);
    failedColor = ContextCompat.getColor(getContext(), MessagingRes.color.status_failed);
    pendingColor = ContextCompat.getColor(getContext(), MessagingRes.color.status_pending);
  }

  public void setStatus(MessageItems.Message.Status status) {
    // FAILED and FAILED_NO_RETRY share the same icon and tint. A null status throws a
    // NullPointerException from the switch.
    switch (status) {
      case FAILED:
      case FAILED_NO_RETRY:
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(failedColor));
        setImageResource(MessagingRes.drawable.ic_status_failed);
        return;
      case DELIVERED:
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(deliveredColor));
        setImageResource(MessagingRes.drawable.ic_status_delivered);
        return;
      case PENDING:
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(pendingColor));
        setImageResource(MessagingRes.drawable.ic_status_pending);
        return;
      default:
        // Other statuses clear the image but leave the previous tint list in place.
        setImageResource(0);
        return;
    }
  }
}
