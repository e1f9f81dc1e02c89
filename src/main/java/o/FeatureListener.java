/*
 * Marker interface that adds no members to BaseListener.
 */
package o;

public interface FeatureListener extends BaseListener {
}
