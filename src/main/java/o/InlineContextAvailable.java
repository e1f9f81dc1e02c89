/*
 * Marker interface that extends BaseContract without adding any members.
 */
package o;

public interface InlineContextAvailable extends BaseContract {
}
