/*
 * Push payload with the fixed type tag NOTIFICATION_TYPE that carries a title and message; it is
 * never silent or persistent, and only its primary action is non-null, wrapping this payload.
 */
package o;

public class NotificationPayload extends PushPayload {
  public static final String NOTIFICATION_TYPE = "NOTIMSG1";

  @JsonKey(name = "title")  public String title;
  @JsonKey(name = "message")  public String message;

  @Override
  public final String getType() {
    return NOTIFICATION_TYPE;
  }

  @Override
  public final PushAction primaryAction() {
    NotificationAction r = new NotificationAction();
    r.payload = this;
    return r;
  }

  @Override
  public final PushAction secondaryAction() {
    return null;
  }

  @Override
  public final boolean isSilent() {
    return false;
  }

  @Override
  public final boolean isPersistent() {
    return false;
  }
}
