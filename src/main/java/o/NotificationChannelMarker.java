/*
 * Marker interface that extends NotificationChannelBase without adding any members.
 */
package o;

public interface NotificationChannelMarker extends NotificationChannelBase {}
