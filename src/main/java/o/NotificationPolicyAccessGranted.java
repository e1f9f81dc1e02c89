/*
 * Marker subtype of BaseResult that adds no members of its own.
 */
package o;

public interface NotificationPolicyAccessGranted extends BaseResult {
}
