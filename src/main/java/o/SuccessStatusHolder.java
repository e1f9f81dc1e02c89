/*
 * Status holder whose status is fixed at NotificationStatus.SUCCESS for every instance.
 */
package o;

public final class SuccessStatusHolder implements StatusHolder {
   public final NotificationStatus status = NotificationStatus.SUCCESS;
}
